/*
 * Wraps a java.net URLConnection opened from a URL string to implement Connection. It exposes the
 * response code and header fields and closes the input stream on disconnect.
 */
package net;

import download.ConnectionHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * @description: 基于java.net包下的连接器
 */
public class HttpConnector implements Connection {

    public URLConnection connection;

    public HttpConnector(String url) throws IOException{
        URL netUrl = new URL(url);
        // openConnection only creates the connection object; no request is sent until a call such
        // as getResponseCode or getInputStream triggers it.
        connection = netUrl.openConnection();
    }

    @Override
    public void disconnect() {
        // getInputStream can itself connect first; any IOException from opening or closing is
        // swallowed.
        try{
            connection.getInputStream().close();
        }catch(IOException ioe){
            // ignored
        }

    }

    @Override
    public int getResponseCode() throws IOException {
        HttpURLConnection httpURLConnection;
        if(connection instanceof HttpURLConnection){
            httpURLConnection = (HttpURLConnection)connection;
            return httpURLConnection.getResponseCode();
        }else{
            // Non-HTTP connections, such as file URLs, report 0 instead of a status code.
            return 0;
        }
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }


    public static class EmptyConnector implements ConnectionHelper.ConnectionCreator {
    }
}
