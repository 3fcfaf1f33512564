package net;

public class ItemStash extends BaseTask
{
	private int slotIndex;
	
	public ItemStash(int slot)
	{
		// setup() runs first, so the slot filter is stored only after base initialization.
		this.setup();
		this.slotIndex = slot;
	}
	
	@Override
	protected void execute()
	{
		// A full inventory goes to stashItems instead, and the walk and logging steps wait for a
		// later call.
		if(BaseTask.isInventoryFull(Game.getPlayer()))
		{
			BaseTask.stashItems(false);
		}
		else
		{
			// Walk closer when the stash point is more than 22 units away on either axis
			if(Colors.findPoint(5)  != null)
			{
				// Example: stash point at x 130 and player at x 100 gives a gap of 30, above 22,
				// so the player walks there.
				if(Math.abs(Colors.findPoint(5).x - Game.getPlayer().x) > 22 || Math.abs(Colors.findPoint(5).y - Game.getPlayer().y) > 22)
				{
					Game.walkTo(Colors.findPoint(5).x, Colors.findPoint(5).y);
				}
			}
			// Slot 4 is clicked whether or not the count below allows any items to be handled.
			Colors.getStashPanel().clickSlot(4);
			if(StringUtil.getCount() > 0)
			{
				Item item;
				for(int i = 0; i < Game.getPlayer().items.length; i++)
				{
					item = Game.getPlayer().items[i];
					// -1 handles every item, otherwise only items whose template id matches
					if(slotIndex == -1)
					{
						if(item != null)
						{
							Screen.getLogger().info(item.name);
							IoUtil.sleep(10L);
						}
					}
					else
					{
						if(item != null && item.template.id == slotIndex)
						{
							Screen.getLogger().info(item.name);
							IoUtil.sleep(10L);
						}
					}
					
				}
			}
			IoUtil.sleep(1000L);
			// pending is cleared after the one-second pause on every pass that is not full.
			StringUtil.pending = null;
		}
	}
	
	@Override
	public String toString()
	{
		return "Cất đồ";
	}
}
