package app.automation2;

public class WelreZo extends BaseModule {
   private static long lastNoticeTime = 0L;
   private long lastPromptTime = 0L;

   public final void attackNearby() {
      super.prepare();
      this.lastCheckTime = Config.checkDelay;
      this.pkMode = Config.pkMode;
      this.pkCode = Network.lookup(Config.pkMode);
   }

   protected void pkStep() {
      if(LocalPlayer.getPlayer().health <= 0) {
         BaseModule.process(true);
      } else if(this.pkMode == Network.pkOn && this.lastCheckTime == Network.pkCheck) {
         if(LocalPlayer.getPlayer().target == StringUtil.TARGET && LocalPlayer.getPlayer().action == StringUtil.ACTION) {
            if(System.currentTimeMillis() - this.lastPromptTime >= 60000L) {
               StringUtil.broadcast("Mua pb mod hack ninja tại: store.example (có cả IOS)");
               this.lastPromptTime = System.currentTimeMillis();
            }

         } else {
            LocalPlayer.sendAction(StringUtil.TARGET, StringUtil.ACTION);
            NetIO.pause(500L);
         }
      } else {
         this.process(this.pkMode, this.lastCheckTime, this.targetX, this.targetY);
      }
   }

   public String toString() {
      return "Auto Pk ";
   }
}
