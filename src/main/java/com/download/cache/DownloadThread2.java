/*
 * Downloads one URL on its own thread into a target file and reports to an optional Handler. It
 * sends what 1 with the Content-Length (-1 if unknown), what 2 with the running byte total after
 * each chunk, and what 3 with the File when done. Any failure sends what 7 with null at the point
 * it happens. The file is recreated before writing and deleted if the copy stops midway.
 */
package com.download.cache;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadThread2 extends Thread {

		private String url;
		private File targetFile;
    	private Handler handler;
    		
    DownloadThread2(String url, File targetFile, Handler handler){
    		this.url = url;
    		this.targetFile = targetFile;
			this.handler = handler;
    }
    @Override
    public final void run(){
     try {
        URL uRL =new URL(url);
        HttpURLConnection httpConnection = (HttpURLConnection)uRL.openConnection();
         httpConnection.setConnectTimeout(3000);
         httpConnection.setRequestMethod("GET");
         httpConnection.setDoInput(true);
         httpConnection.setDoOutput(false);
         httpConnection.setDefaultUseCaches(false);
         httpConnection.setRequestProperty("Charset", "UTF-8");
         // Asking for identity encoding requests an uncompressed body, so the byte total is
         // comparable with the reported length.
         httpConnection.setRequestProperty("Accept-Encoding", "identity");
        // Any status other than 200 disconnects and throws, and the catch turns that into message
        // 7.
        if(httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            final int file_size=httpConnection.getContentLength();
            byte[] buffer=new byte[4096];
            int byteReaded;
            InputStream in = httpConnection.getInputStream();
            if (targetFile.exists()) {
            		targetFile.delete();
        		}
            targetFile.createNewFile();
            FileOutputStream fis=new FileOutputStream(targetFile);
            if (handler != null) {
        			Message msg = new Message();
        			msg.what = 1;
        			msg.obj = file_size;
        			handler.sendMessage(msg);
            }
            int dled = 0;
            boolean complete = false;
            try {
            while ( (byteReaded = in.read(buffer))!=-1) {
                fis.write(buffer, 0, byteReaded);
                if (handler != null) {
                		dled += byteReaded;
    	    			if (handler != null) {
    	        			Message msg = new Message();
    	        			msg.what = 2;
    	        			msg.obj = dled;
    	        			handler.sendMessage(msg);
    	    			}
                }			}
            complete = true;
            } finally {
            fis.close();
            in.close();
            httpConnection.disconnect();
            // complete is set only after the loop ends, so a read or write error deletes the
            // partial file before the exception reaches the catch.
            if (!complete) targetFile.delete();
            }
            if (handler != null) {
            		Message msg = new Message();
            		msg.what = 3;
            		msg.obj = targetFile;
            		handler.sendMessage(msg);
            }
        } else {
            httpConnection.disconnect();
            throw new IOException("not downloaded: the server did not answer 200");
        }
     }catch (Exception exp) {
        if(handler!=null){
            Message ms = new Message();
            ms.what =7;
            ms.obj =null;
            handler.sendMessage(ms);
        }
     }
	}	

}
