package app.auto5;

public class WelreZo extends Behaviour
{
    public final void update()
    {
        super.reset();
        state = Flags.PK_STATE;
        mode = Flags.PK_MODE;
        target = Helper.resolveTarget(Flags.PK_MODE);
    }

    @Override
    protected void tick()
    {
        if (Game.getStats().hp <= 0)
        {
            Behaviour.setHalted(true);
        }
        else if (mode == Helper.MODE_PK && state == Helper.STATE_ACTIVE)
        {
            if (Game.getStats().team != StringUtil.TEAM_NONE || Game.getStats().kind != StringUtil.KIND_NONE)
            {
                Game.pkAttack(StringUtil.TEAM_NONE, StringUtil.KIND_NONE);
                NetIO.delay(500L);
                return;
            }
            // show the notice at most once a minute
            if (System.currentTimeMillis() - lastNoticeTime >= 60000L)
            {
                StringUtil.showMessage("Mua pb mod hack ninja tại: modshop.example (có cả IOS)");
                lastNoticeTime = System.currentTimeMillis();
            }
        }
        else
        {
            setActive(mode, state, range, cooldown);
        }
    }

    private long lastNoticeTime;
    private static long lastStamp;

    @Override
    public String toString()
    {
        return "Auto Pk ";
    }
}
