package app.auto4;

public class SlotTicker extends SlotBase {

	private int index;

	public SlotTicker(int index) {
		initDefaults();
		this.index = index;
	}

	/**
	 * Stops the shared running flag and returns early when checkBoard accepts the current board;
	 * otherwise it may return near slot 5, sets screen mode 4 and logs entry names.
	 */
	protected void update() {

		if (SlotBase.checkBoard(Board.getBoard())) {
			SlotBase.setRunning(false);
			return;
		}

		// Walk back to slot 5 when too far away from it
		if (Palette.getSlot(5) != null) {
			// Moves only when either axis is more than 22 units off.
			if (Math.abs(Palette.getSlot(5).posX - Board.getBoard().offsetX) > 22
					|| Math.abs(Palette.getSlot(5).posY - Board.getBoard().offsetY) > 22) {
				Board.moveTo(Palette.getSlot(5).posX, Palette.getSlot(5).posY);
			}
		}

		Palette.getScreen().setMode(4);

		if (StringUtil.count() > 0) {
			for (int i = 0; i < Board.getBoard().entries.length; i++) {
				Entry entry = Board.getBoard().entries[i];
				// An index of -1 logs every non-null entry; any other value logs only entries
				// whose template icon matches it.
				if (index == -1) {
					if (entry != null) {
						Actions.getLogger().log(entry.name);
						Clock.sleep(10L);
					}
				}
				else if (entry != null && entry.template.icon == index) {
					Actions.getLogger().log(entry.name);
					Clock.sleep(10L);
				}
			}
		}

		Clock.sleep(1000L);

		// Cleared after the one-second pause, even when nothing was logged.
		StringUtil.pending = null;
	}

	@Override
	public String toString() {
		return "Cất đồ";
	}
}
