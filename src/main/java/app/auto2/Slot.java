/*
 * A board task that, unless the board is already valid, stores cell values through Service, then
 * pauses and clears StringUtil.text.
 */
package app.auto2;

public class Slot extends Board {
	private int index;

	public Slot(int index) {
		init();
		this.index = index;
	}

	protected void updateState() {
		if (isValid(Game.getBoard())) {
			setActive(false);
			return;
		}

		// Unit 5's position is selected only when it is more than 22 from the board on x or y,
		// e.g. x 100 against 70.
		if (Player.getUnit(5) != null
				&& (Math.abs(Player.getUnit(5).x - Game.getBoard().x) > 22 || Math
						.abs(Player.getUnit(5).y - Game.getBoard().y) > 22)) {
			Game.setSelected(Player.getUnit(5).x, Player.getUnit(5).y);
		}
		
		Player.getSelection().setState(4);

		// Nothing is stored unless StringUtil reports a nonzero length.
		if (StringUtil.length() > 0) {
			for (int i = 0; i < Game.getBoard().cells.length; i++) {
				Cell cell = Game.getBoard().cells[i];

				// an index of -1 stores every occupied cell
				if (index == -1) {
					if (cell != null) {
						Service.getInstance().storeItem(cell.value);
						SocketUtil.sleep(10L);
					}
				} else if (cell != null) {
					if (cell.template.id == index) {
						Service.getInstance().storeItem(cell.value);
						SocketUtil.sleep(10L);
					}
				}
			}
		}
		// This pause and the reset of text run whether or not anything was stored.
		SocketUtil.sleep(1000L);
		StringUtil.text = null;
	}

	public String toString() {
		return "C\u1ea5t \u0111\u1ed3";
	}

}
