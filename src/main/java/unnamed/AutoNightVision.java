/*
 * A periodic task raises stat 220 to 150: it first forces the player info values to 365 and 335,
 * then logs stat entry 219 after each rise of stat 220. init must run first to seed the static
 * fields that the steps read.
 */
package unnamed;

public class AutoNightVision extends AutoTaskBase {
	
	private static int savedLevel;
	private static boolean restorePending;

	public void init() {
		super.prepare();
		
		stage = StateCodes.STATE_WAIT;
		tick = 0;
		
		savedLevel = Player.getStat(220);
		restorePending = true;
		
	}
	
	protected void performStep() {
		
		if (isActive()) {
			setActive(true);
		}
		else if (stage == StateCodes.STATE_WAIT) {
			
			if (	Player.getStat(220) < 150) {
				
				// Writes only when either value differs, so a matching pair goes on to the logging
				// branch.
				if ((Player.getInfo().days != 365) || (Player.getInfo().months != 335)) {
					
					Player.setStats(365, 335);
				}
				else {
					if (restorePending) {
						
						Logger.getLogger().log(Player.getStatEntry(219).amount);	
						NetUtil.delay(1000L);
						restorePending = false;
					}
					
					// If saved is 100 and stat 220 is now 102, saved becomes 102 and the next step
					// logs once.
					if (	Player.getStat(220) > savedLevel) {
						savedLevel = Player.getStat(220);
						restorePending = true;
					}
				}
			}
			else {
				StringUtil.show("Xong!");
				StringUtil.pendingText = null;
			}
		}
		else {
			// Any stage other than STATE_WAIT is reset back to it.
			reset(StateCodes.STATE_WAIT,-1,-1,-1);
		}
	}
	
	public String toString() {
		return "Auto NV 55";
	}
}
