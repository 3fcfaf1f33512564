package app.welrezo;

public class WelreZo extends BaseInventory {
	private static long cachedTime;
	private long lastNotifyTime;

	@Override
	public final void tick() {
		super.refresh();
		state = SkillDefaults.STATE_NONE;
		mode = SkillDefaults.MODE_IDLE;
		target = Skills.setTarget(SkillDefaults.MODE_IDLE);
	}

	@Override
	protected void attackTarget() {
		if (GameSession.getPlayer().hp <= 0) {
			BaseInventory.reset(true);
		} else {
			if (mode != Skills.MODE_ACTIVE || state != Skills.STATE_ATTACK) {
				apply(mode, state, primaryOption, secondaryOption);
			} else {
				if (GameSession.getPlayer().targetId == Counter.KEY_A && GameSession.getPlayer().targetSlot == Counter.KEY_B) {
					// Announce at most once a minute
					if (System.currentTimeMillis() - this.lastNotifyTime >= 60000L) {
						Counter.notify("Mua pb mod hack ninja tại: modshop.example (có cả IOS)");
						this.lastNotifyTime = System.currentTimeMillis();
					}
				} else {
					GameSession.setTarget(Counter.KEY_A, Counter.KEY_B);
					
					Scheduler.delay(500L);
				}
			}
		}
	}

	@Override
	public String toString() {
		return "Auto Pk ";
	}
}
