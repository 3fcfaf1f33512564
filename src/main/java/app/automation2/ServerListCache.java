package app.automation2;

import app.automation.SocketClient;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Đệm danh sách server từ server xa về.
 */
public final class ServerListCache extends Hashtable {

    /**
     * Có đang chạy hay không?
     */
	public static boolean running = false;
    
    /**
     * Danh sách server đọc từ server xa, mỗi phần tử là một mục đã cắt khoảng trắng.
     */
    public static NodeList serverList = new NodeList();

    public final synchronized Object putEntry(String id, Object obj) {
        return super.put(id, obj);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object id) {
        return super.remove(id);
    }

    public final synchronized Object getEntry(String id) {
        return super.get(id);
    }
    
    /**
     * Trạng thái đọc từ server; true khi server trả về thành công.
     */
    public static boolean headerSent = false;
    
    /**
     * Trạng thái gởi yêu cầu.
     */
    public static boolean handshakeSent = false;
    
    /**
     * Đọc dữ liệu danh sách máy chủ từ server.
     */
    public static void loadServerList(){
        // Vòng lặp chính.
        while (running) {
            // Any exception escaping this try, including an interrupt during the sleep, is
            // swallowed, so the loop retries about every 3.12 seconds until running becomes false.
            try {
                // Nếu chưa gởi yêu cầu.
                if (!ServerListCache.handshakeSent) {
                    ErrorReporter.checkReady();
                }
                // Đợi khoảng 3 giây.
                Thread.sleep(3120);
                // Bắt đầu đọc dữ liệu từ server.
                // Địa chỉ server
                String host = "203.0.113.10";
                // Cổng server
                int port = 8080;
                // Tạo kết nối tới server.
                try {
                    // Mở kết nối.
                    SocketClient conn = NetIO.openConnection(host,port);
                    // The finally block closes the connection whether the reply is read in full or
                    // a read throws.
                    try {
                        // Luồng ghi.
                        OutputStream os = conn.getOutputStream();
                        // Luồng đọc.
                        InputStream is = conn.getInputStream();
                        // Nếu lần đọc trên kết nối này chưa thành công.
                        if (!ServerListCache.headerSent) {
                            // Gửi trạng thái lấy danh sách máy chủ.
                            NetIO.writeByte(os, CacheMode.handshakeMode);
                            // Lưu trạng thái đã gửi.
                            ServerListCache.handshakeSent = true;
                        }
                        // Đọc dữ liệu từ server.
                        // Đây là trạng thái; 1: thành công; ngược lại: lỗi.
                        headerSent = NetIO.readLine(is).trim().equals("1");
                        // Nếu server báo lỗi.
                        if (!headerSent) {
                            // Đọc xâu lỗi từ server.
                            ErrorReporter.report(NetIO.readLine(is));
                        } else {
                            // Đọc tiêu đề danh sách máy chủ.
                            String gameList_title = NetIO.readLine(is);
                            // Đọc số dòng tiêu đề danh sách.
                            int gameList_lineCount = Integer.parseInt(NetIO.readLine(is));
                            // Xâu tiêu đề danh sách.
                            StringBuffer gameList_content = new StringBuffer();
                            // Đọc tiêu đề danh sách.
                            for (int i = 0; i < gameList_lineCount; i++)
                            	// Nối chuỗi.
                            	gameList_content.append(NetIO.readLine(is)).append("\n");
                            // Đọc dòng cuối.
                            String gameList_copyright = NetIO.readLine(is);
                            // Đẩy thông tin vào mảng quản lý, thay cho lần đọc trước.
                            DisplayList.items.removeAllElements();
                            DisplayList.items.addElement(gameList_title);
                            DisplayList.items.addElement(gameList_content.toString());
                            DisplayList.items.addElement(gameList_copyright);
                            // Đọc thông tin danh sách server.
                            String nodeListString = NetIO.readLine(is);
                            // The line after the node list is a comma list whose items are trimmed
                            // before being appended; "a, b" becomes "a" and "b".
                            String[] gameServerList = StringUtil.split(NetIO.readLine(is), ",");
                            serverList.removeAllElements();
                            for (int i = 0; i < gameServerList.length; i++)
                            	serverList.addElement(gameServerList[i].trim());
                            ErrorReporter.lastError = null;
        	            	try {
								// Mỗi mục có dạng "tên:địa chỉ:cổng:loại".
								String[] nodeArray = StringUtil.split(nodeListString, ",");
								// The five arrays share one length, one slot per comma item, so
								// index i describes the same server in each.
								GameMidlet.serverNames = new String[nodeArray.length];
								GameMidlet.serverHosts =  new String[nodeArray.length];
								GameMidlet.serverPorts = new short[nodeArray.length];
								GameMidlet.serverTypes = new byte[nodeArray.length];
								GameMidlet.serverIds = new int[nodeArray.length];
								for (int i = 0; i < nodeArray.length; ++i) {
				                	// An item with fewer than four ':' fields, or a bad number,
				                	// throws here and is caught below. "A:h:14445:1" gives name
				                	// "A", host "h", port 14445 and type 1.
				                	String[] temp = StringUtil.split(nodeArray[i].trim(), ":");
				                	GameMidlet.serverNames[i] = temp[0];
				                	GameMidlet.serverHosts[i] = temp[1];
				                	// Short.parseShort accepts only -32768 to 32767, so a larger
				                	// port throws.
				                	GameMidlet.serverPorts[i] = Short.parseShort(temp[2]);
				                	// Byte.parseByte accepts only -128 to 127.
				                	GameMidlet.serverTypes[i] = Byte.parseByte(temp[3]);
				                	// The id is the item's position in the received list.
				                	GameMidlet.serverIds[i] = i;
				            	}
				            	GameMidlet.finishParsing();
				            	DataCache.init();
		    		            ErrorReporter.logLoaded();
		    		            ErrorReporter.writer.flush();
                          	    // The loop stops only after every item has parsed and the
                          	    // follow-up calls have returned.
                          	    running = false;
							} catch (Exception e) {
								// Running stays true here, so the whole request is sent again on
								// the next pass.
								ErrorReporter.report("Lỗi load danh sách server");
							}
                        }
                    } finally {
                    	headerSent = false;
                    	// Kiểm tra kết nối có tồn tại không.
                    	if (conn != null)
                            try {
                            	// Đóng kết nối.
                                conn.close();
                            } catch (Exception e2) {
                            }
                    }
                } catch (Exception e2) {
                	// Ghi log lỗi.
                    e2.printStackTrace();
                    // A connection or read failure is reported, and the loop tries again.
                    ErrorReporter.report("Không thể kết nối tới server");
                }
            } catch (Exception e3){
            	
            }
        }
    }
}
