/*
 * Polls a remote server until it returns a usable server list, then publishes that list to static
 * game state. loadServerList loops only while running is true, so a caller must set it first. Each
 * pass waits, connects, sends the request and reads a reply made of lines. A "1" status line leads
 * to list data; any other status is followed by a message line that is shown. Success fills the
 * shared lists and arrays, then clears running to stop the loop.
 */
package game;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * The key-typed put and get variants, clear and remove all delegate to Hashtable while holding the
 * instance lock.
 */
public final class ServerConfig extends Hashtable{
	public final synchronized Object putSynced(String key, Object value){
		return super.put(key,value);
	}
	public final synchronized void clear(){
		super.clear();
	}
	public final synchronized Object remove(Object key){
		return super.remove(key);
	} 
	public final synchronized Object getSynced(String key){
		return super.get(key);
	}
	
	
	public static boolean running;
	public static boolean enabled;
	public static NodeList hosts = new NodeList();
	 
	public static boolean initialized;
	
	public static void loadServerList(){
		while(running){
			try{
				if(!initialized){
					Display.showWaitDialog();
				}
				// Every pass waits 3120 ms before connecting, including the first pass and each
				// retry after a failure.
				Thread.sleep(3120);
				
				
				String host = "203.0.113.10";
				int port = 8080;
				try {
					
					SocketLink link = Network.connect(host, port);
					try {
						OutputStream os = link.getOutputStream();
						InputStream is = link.getInputStream();
						
						// The request goes out while enabled is false on this connection;
						// initialized is set once one is sent, so the wait dialog is not reopened.
						if(!enabled){
							Network.send(os, Protocol.REQUEST_SERVER_LIST);
							initialized = true;
						}

						// Only the text "1", after trimming, counts as success.
						enabled = Network.readLine(is).trim().equals(  "1" );
						
						if(!enabled){
							Display.showMessage(Network.readLine(is));
							
						}
						else{
							String dialogTitle = Network.readLine(is);
							int numResult = Integer.parseInt(Network.readLine(is));
							
							StringBuffer sb = new StringBuffer();
							// Each of the numResult lines gets a trailing newline, so a count of 2
							// gives "a\nb\n". A count that is not a number throws, and the pass is
							// retried.
							for(int i = 0; i < numResult; i++){
								sb.append(Network.readLine(is)).append("\n");
							} 
							String sms = Network.readLine(is); 
							ListStore.entries.removeAllElements();
							ListStore.entries.addElement(dialogTitle); 
							ListStore.entries.addElement(sb.toString());
							ListStore.entries.addElement(sms);
							 
							
							
							String serversInfo =Network.readLine(is);
							String[] serverAdds = StringUtil.split(Network.readLine(is), ",");
							hosts.removeAllElements();
							for (int i = 0; i < serverAdds.length; i++) {
								hosts.addElement(serverAdds[i].trim());
							}
							Display.waitDialog=null;
							try {
								// Each entry is "name:address:port:flag"
								String[] servers = StringUtil.split(serversInfo, ",");

								GameMidlet.serverNames = new String[servers.length];
								GameMidlet.serverAddresses = new String[servers.length];
								GameMidlet.serverPorts = new short[servers.length];
								GameMidlet.serverFlags = new byte[servers.length];
								GameMidlet.serverIds = new int[servers.length];

								// An entry with fewer than four fields, or with a port outside the
								// short range, throws. The load error is then shown, and running
								// stays true, so the loop retries. Ids are the list positions.
								for (int i = 0; i < servers.length; i++) {
									String[] serverInfo = StringUtil.split(servers[i].trim(), ":");

									GameMidlet.serverNames[i] = serverInfo[0];
									GameMidlet.serverAddresses[i] = serverInfo[1];
									GameMidlet.serverPorts[i] = Short.parseShort(serverInfo[2]);
									GameMidlet.serverFlags[i] = Byte.parseByte(serverInfo[3]);

									GameMidlet.serverIds[i] = i;
								}

								GameMidlet.refreshServers();

								ConfigInit.load();
								Display.hideWaitDialog();
								Display.dialog.dismiss();
								running=false;
							} catch (Exception e) {
								Display.showMessage("Lỗi load danh sách server");
							}
						}
						
					} finally {
						// This reset runs on every exit path, so the next pass sends the request
						// again.
						enabled = false;
						if (link != null) {
							try {
								link.close();
							} catch (Exception e) {
								
							}
						}
					}
				} catch(Exception e){
					e.printStackTrace();
					Display.showMessage("Không thể kết nối tới server");
				}
				
			}
			catch (Exception e) {
			}
		}
	}
}
