/*
 * Runs one pass of an item-storing routine: if checkPlayer flags the local player the module is
 * switched off, otherwise the player is walked back to a stored point, the canvas mode is set,
 * matching item names are queued on Clicker.log(), and StringUtil.pending is cleared after a wait.
 */
package app.automation2;

public class InventoryTask extends BaseModule {
   /**
    * Compared with each item's template id; -1 matches every non-null item.
    */
   private int slotIndex;

   public InventoryTask(int slotIndex) {
      this.setup();
      this.slotIndex = slotIndex;
   }

   protected void processSlots() {
      if (checkPlayer(LocalPlayer.getPlayer())) {
         setActive(false);
      } else {
         // walk back to the spot when more than 22 away on either axis
         if (Color.getImage(5) != null
               && (Math.abs(Color.getImage(5).x - LocalPlayer.getPlayer().x) > 22
               || Math.abs(Color.getImage(5).y - LocalPlayer.getPlayer().y) > 22)) {
            LocalPlayer.moveTo(Color.getImage(5).x, Color.getImage(5).y);
         }

         Color.getCanvas().setMode(4);
         // Names are queued only while count() is positive; with slotIndex 7, only items whose
         // template id is 7 are added, with a 10 ms pause after each.
         if (StringUtil.count() > 0) {
            for(int i = 0; i < LocalPlayer.getPlayer().items.length; ++i) {
               Item item = LocalPlayer.getPlayer().items[i];
               if (this.slotIndex == -1) {
                  if (item != null) {
                     Clicker.log().add(item.name);
                     NetIO.pause(10L);
                  }
               } else if (item != null && item.template.id == this.slotIndex) {
                  Clicker.log().add(item.name);
                  NetIO.pause(10L);
               }
            }
         }

         NetIO.pause(1000L);
         // Reset on every pass that does not switch the module off.
         StringUtil.pending = null;
      }
   }

   public String toString() {
      return "Cất đồ";
   }
}
