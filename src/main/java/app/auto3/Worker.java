/*
 * Runs one automated step for the hero: it moves near image 5 when needed, clicks menu entry 4,
 * logs the names of matching items, then pauses and clears the counter's target.
 */
package app.auto3;

public class Worker extends BaseTask {
  private int index;
  public Worker(int index) {
    execute();
    this.index = index;
  }

  @Override protected void autoFight() {
    // A ready hero ends the step at once and clears the shared busy flag.
    if (isReady(Session.getHero())) {
      BaseTask.setBusy(false);
      return;
    }
    
    // Either axis off by more than 22 triggers a move: image x 100 and hero x 130 give 30.
    if (ImageSet.getImage(5) != null
        && (Math.abs(ImageSet.getImage(5).y - Session.getHero().y) > 22
        || Math.abs(ImageSet.getImage(5).x - Session.getHero().x) > 22)) {
      Session.moveTo(ImageSet.getImage(5).x, ImageSet.getImage(5).y);
    }
    
    ImageSet.getMenu().click(4);
    if (Counter.getCount() > 0) {
      for (int i = 0; i < Session.getHero().items.length; i++) {
        Item item = Session.getHero().items[i];
        // index -1 stores every item, otherwise only items whose template id matches
        if (index == -1) {
          if (item != null) {
            Logger.get().add(item.name);
            Delay.sleep(10L);
          }
        } else if (item != null && item.template.id == index) {
          Logger.get().add(item.name);
          Delay.sleep(10L);
        }
      }
    }
    // Clearing the target comes after the one-second pause.
    Delay.sleep(1000L);
    Counter.target = null;
  }
  
  @Override public String toString() {
    return "Cất đồ";
  }
}
