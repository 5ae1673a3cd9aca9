/*
 * Switches a local P2P service to a channel, then watches that channel's state. doInBackground
 * sends a switch_chan command to port 9906 on ip, and only if that request completes does it start
 * p2pinf, which keeps running after the task returns. The thread polls query_chan_data_info,
 * parses each reply through SaxPersonService, and reports to handler with numeric message codes
 * until flag turns false.
 */
package com.yl.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.yl.bean.P2PInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

public class P2PAsyncTask extends AsyncTask<String, Integer, Void> {
	private static final String tag ="P2PAsyncTask";
	private Context context;
	private String channelId;
	private String serverInfo;
	private String link;
	private String check;
	private String ip;
	private Handler handler;
	private String logtemp="com.demo.iptv5demo.P2PAsyncTask";		
	/**
	 * Set once message 15 is sent; from then on the loop skips the begin/end check and looks at
	 * cmsinfo.
	 */
	private boolean play=false;
	
	public P2PAsyncTask(Context context,Handler handler,String channelId,String serverInfo,String link,String check,String ip){
		this.context=context;
		this.handler=handler;
		this.channelId=channelId;
		this.serverInfo=serverInfo;
		this.link=link;
		this.check=check;
		this.ip=ip;
	}
	/**
	 * Loop guard for p2pinf; volatile so a false written by cancel() is seen at the next check.
	 */
	volatile boolean flag=true;
	Thread p2pinf= new Thread(){
		public void run() {
			while (flag) {// 每隔一秒发送一次查询内容信息
				String url = "http://" + ip	+ ":9906/api?func=query_chan_data_info" + "&id=" + channelId;
				String tempStr = sendHttpRequest(url);
				Log.i(tag, "channelId=="+channelId);
				Log.i("iptv", logtemp + "tempStr " + tempStr + "@@@@");
				try {
					// An empty reply from a failed request makes parsing throw, which lands in the
					// catch below and retries after one second.
					P2PInfo p2pinfo = SaxPersonService.readp2pinfoXML(tempStr);
					String sizestr = p2pinfo.getAvg_packet_size();
					String beginstr = p2pinfo.getBegin();
					String endstr = p2pinfo.getEnd();
					// E.g. begin 0 and end 120 is not ready, so it sleeps and polls again; begin 5
					// and end 120 sends 15 once. A missing begin or end makes parseLong throw into
					// the catch.
					if (sizestr != null && !sizestr.equals("")&&!play) {
						long size = Long.parseLong(sizestr);
						long begin = Long.parseLong(beginstr);						
						long end = Long.parseLong(endstr);
						Log.i("iptv", logtemp
						+ "begin > 0 && end > 0  " + (begin > 0 && end > 0) + "");					
						if (begin > 0 && end > 0) {
							handler.sendEmptyMessage(15);
							play=true;
							Thread.sleep(1000);
						} else {
							Thread.sleep(1000);
						}
						continue;
					}
					String cmsinfo = p2pinfo.getCmsinfo();
					// A cmsinfo of 0 to 4 clears flag so the loop ends; 2, 3 and 4 also send
					// handler messages 2, 0 and 5.
					if(cmsinfo != null&& !cmsinfo.equals("")){
						System.out.println("+++++++++++@@@@" + cmsinfo);
				    if(cmsinfo.equals("1")){//进入播放
				    	flag=false;
				    }else if(cmsinfo.equals("2")){//播放器清空缓冲区
				    	flag=false;
				    	handler.sendEmptyMessage(2);
					}else if(cmsinfo.equals("3")){//网络状态不好：显示网络状态不好
						flag=false;
						handler.sendEmptyMessage(0);
					}else if(cmsinfo.equals("4")){
						flag=false;//关闭查询的线程
						handler.sendEmptyMessage(5);//提示P2P网络错误
					}else if(cmsinfo.equals("0")){//自动结束查询的线程。
						flag=false;
					}
				   continue;
				   }
				// Reached when there is no packet-size data to act on and no cmsinfo, so it waits
				// and polls again.
				Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		}
	};
	
	@Override
	protected Void doInBackground(String... params) {
		if(sendHttpRequest(channelId, serverInfo, link, "switch_chan", check)){
			p2pinf.start();
		}
		return null;
	}
	
	

	// 发送HTTP请求，返回响应内容
	public String sendHttpRequest(String urlInfo) {
		// Returns the whole body with each line ending in a newline, or an empty string on any
		// IOException.
		URL tempURL;
		StringBuffer sb = null;
		String tempStr = "";
		HttpURLConnection huc = null;
		BufferedReader br = null;
		try {
			tempURL = new URL(urlInfo);
			sb = new StringBuffer();
			huc = (HttpURLConnection) tempURL.openConnection();// 创建HTTP连接
			br = new BufferedReader(
					new InputStreamReader(huc.getInputStream()));// 创建IO流操作-用户读取返回内容

			String line = null;
			while((line = br.readLine()) != null){
				sb.append(line).append("\n");
			}
			tempStr = sb.toString();
			
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return "";
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			try {
				if (br != null) {
					br.close();
					br = null;
				}
				if (huc != null) {
					huc.disconnect();
					huc = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return tempStr;
	}
	
	// 向服务器发送CMD命令
	public boolean sendHttpRequest(String channelId,String serverInfo,
			String link, String switch_chan,String check) {
		// Returns true once the reply was read in full, whatever its content; the reply is only
		// printed.
		try {
			boolean success = false;
			// A null link still yields an empty link parameter in the query.
			if (link == null) {
				link = "";
			}
			// The host comes from the ip field, not from a parameter.
			String urlInfo ="http://" + ip
			+ ":9906/cmd.xml?" + "cmd=" + switch_chan + "&id=" + channelId + "&server=" + serverInfo;			
			String info="userid="+check;								
			urlInfo= urlInfo + "&" + "link=" + link+ "&" +info;
			System.out.println(urlInfo);
			Log.i("iptv", logtemp + "   urlInfo " + urlInfo + "@@@@");
			URL tempURL = new URL(urlInfo);
			StringBuffer sb = new StringBuffer();
			HttpURLConnection huc = (HttpURLConnection) tempURL
			.openConnection();// 创建HTTP连接
			BufferedReader br = null;
			try {
			huc.setAllowUserInteraction(false);
			br = new BufferedReader(new InputStreamReader(huc
			.getInputStream()));// 创建IO流操作-用户读取返回内容
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line).append("\n");
			}
			} finally {
				if (br != null) {
					br.close();
				}
				huc.disconnect();
			}
			String tempStr = sb.toString();
			System.out.println("&&&&&&&&&&&&&" + tempStr + "**************");
			success = true;
			return success;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Stops the polling loop at its next check; a thread in its one-second sleep finishes that
	 * sleep first.
	 */
	public void cancel() {
		flag = false;
	}

}
