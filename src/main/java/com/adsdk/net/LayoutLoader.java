/*
 * Loads an ad layout JSON on its own thread and turns it into an AdBox of slots, banners and slice
 * elements. The constructor starts the worker at once. run calls buildLayout, which fetches the
 * url, falls back to the copy stored under adId, and saves each fresh copy. Every result,
 * including null for a failure, is posted to a ResultHandler that hands it to the callback, and
 * failures are retried every 10 seconds up to maxRetries attempts. The static stream and JSON
 * helpers are also used by DomainFetcher.
 */
package com.adsdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.adsdk.model.AdBox;
import com.adsdk.model.AdElement;
import com.adsdk.model.AdItem;
import com.adsdk.model.Banner;
import com.adsdk.model.Html5;
import com.adsdk.model.Slot;
import com.adsdk.model.TextItem;
import com.download.cache.DebugLogger;
import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutLoader implements Runnable {

  private String adId;
  private boolean running;
  private Handler handler;
  private DebugLogger logger;
  private Thread worker;
  private String url;
  /**
   * Raw layout text; kept between attempts so that a later build reuses it unless run or stop
   * clears it.
   */
  private String layoutJson;
  LayoutCallback callback;
  /**
   * Total number of attempts run allows, counting the first.
   */
  private int maxRetries;
  private int retryCount;
  /**
   * Target width and height, copied into the box and each banner and used to scale full-mode
   * slices.
   */
  public int width;
  public int height;
  public int extraWidth;
  public int extraHeight;
  private Context context;

  /**
   * Must be built on a thread with a Looper, since the no-argument Handler constructor binds
   * ResultHandler to the current thread; the callback then runs on that thread.
   */
  public LayoutLoader(Context context, String adId, String url, LayoutCallback callback) {
    super();
    this.handler = null;
    this.url = null;
    this.logger = null;
    this.layoutJson = null;
    this.running = true;
    this.retryCount = 0;
    this.maxRetries = 3;
    this.adId = adId;
    this.url = url;
    this.callback = callback;
    this.context = context;
    this.handler = new ResultHandler(this);
    this.layoutJson = null;
    this.running = true;
    this.logger = new DebugLogger(context, LayoutLoader.class.getName(), adId);
    this.logger.log("cID=" + adId);
    this.logger.log("url=" + url);
    this.worker = new Thread(this);
    this.worker.start();
  }

  // Returns -1 when the key is missing or not an int; the third argument is not used.
  private static int optIntOrNegative(JSONObject json, String key, int ignoredDefault) {
    if(json.has(key)) {
      try {
        return json.getInt(key);
      }
      catch(JSONException e) {
        e.printStackTrace();
      }
    }

    return -1;
  }

  /**
   * Null when the object has no html5 object or reading it throws; blank is true only for the
   * value 1.
   */
  private Html5 optHtml5(JSONObject json) {
    Html5 html5;
    try {
      JSONObject html5Json = json.getJSONObject("html5");
      html5 = new Html5();
      html5.md5 = optString(html5Json, "md5");
      html5.packageUrl = optString(html5Json, "packageurl");
      html5.setBgColor(optString(html5Json, "bgcolor"));
      html5.blank = optIntOrZero(html5Json, "blank") == 1 ? true : false;
    }
    catch(Exception e) {
      html5 = null;
    }

    return html5;
  }

  /**
   * Returns an open stream only for HTTP 200, and the caller must close it. Any other status or an
   * exception gives null after disconnecting.
   */
  public static InputStream openStream(String url) {
    // This method opens the HttpUrlConnection and returns an open InputStream
    InputStream in = null;
    HttpURLConnection connection = null;
    try {
      URL url_obj = new URL(url);
      connection = (HttpURLConnection) url_obj.openConnection();
      // 3 seconds
      connection.setConnectTimeout(3000);
      connection.setReadTimeout(3000);

      // We use the HTTP Status code to determine if the connection was successful
      int response = connection.getResponseCode();

      if (response == 200)
        in = connection.getInputStream();
    } catch (Exception ex) {
    }
    if (in == null && connection != null)
      connection.disconnect();
    return in;
  }

  /**
   * Reads with the platform default charset, ends each line with a newline, and always closes the
   * stream; a null input or a read error gives null.
   */
  public static String readStream(InputStream in) {
    if(in == null)
      return null;
    // Now we need to read the stream input into a String that we can return
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuilder builder = new StringBuilder();
    String line;
    try{
      while ((line = reader.readLine()) != null) {
        builder.append(line+"\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }finally {
      // Close the stream
      try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return builder.toString();

  }

  /**
   * Null when the key is absent or getString throws.
   */
  public static String optString(JSONObject json, String key) {
    if(json.has(key)) {
      try {
        return json.getString(key);
      }
      catch(JSONException e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Gives 0 when the key is absent or not an int, so an absent key and an explicit zero look the
   * same.
   */
  private static int optIntOrZero(JSONObject json, String key) {
    if(json.has(key)) {
      try {
        int value = json.getInt(key);
        return value;
      }
      catch(JSONException e) {
        e.printStackTrace();
      }
    }

    return 0;
  }

  /**
   * Returns null on any failure, and run treats that as a failed attempt.
   */
  private AdBox buildLayout() {
    try {
      // A non-empty layoutJson from an earlier attempt skips the download.
      if(this.layoutJson == null || this.layoutJson.length() == 0) {
        InputStream is = LayoutLoader.openStream(url);
        if(is == null) {
          // Offline fallback: the copy saved by a previous successful download.
          this.layoutJson = FileStorage.getInstance().readString(adId, "layout.json");
        }
        else {
          this.layoutJson = readStream(is);
          is.close();
          if(this.layoutJson == null) {
            this.layoutJson = FileStorage.getInstance().readString(adId, "layout.json");
          }
          else {
            if(FileStorage.getInstance().exists2(adId, "layout.json")) {
              // The old file is deleted before saving, so the stored copy is always the latest
              // response.
              new File(FileStorage.getInstance().getRootDir(), (adId + File.separator + "layout.json")).delete();
            }
            FileStorage.getInstance().saveString(adId, "layout.json", layoutJson);
          }
        }
      }

      JSONObject root = new JSONObject(this.layoutJson);
      AdBox box = new AdBox();
      try {
        // A missing or mistyped key here throws and ends this block at that key. The remaining box
        // settings keep their defaults, but parsing goes on.
        JSONObject sys = root.getJSONObject("sys");
        sys.getInt("version");
        box.cacheDays = sys.getInt("dropcache");
        box.logUrl = sys.getString("logserverurl");
        sys.getString("logkey");
        sys.getInt("gpstimeout");
        int imgTimeout = sys.getInt("imgtimeout");
        // Example: 500 becomes 1000, while 1500 is kept.
        if(imgTimeout < 1000) {
          imgTimeout = 1000;
        }

        box.setImgTimeout(imgTimeout);
        sys.getInt("retrieveinterval");
        sys.getInt("loginterval");
        JSONObject option = root.getJSONObject("option");
        box.setBgColor(option.getString("bgcolor"));
        box.setTransition(option.getInt("transition"));
        box.setIntval(option.getInt("intval"));
        option.getInt("cid");
        box.setC(option.getInt("c"));
        box.setIc(option.getInt("ic"));
        box.layoutMode = optIntOrZero(option, "zoom");
      }
      catch(Exception e) {
        this.logger.log(e.getMessage());
      }

      JSONArray boxes;
      // A box array is preferred; only without one is full read, which switches the box to full
      // mode.
      if(root.has("box")) {
        boxes = root.getJSONArray("box");
      }
      else if(root.has("full")) {
        boxes = root.getJSONArray("full");
        box.setFullMode(1);
      }
      else {
        boxes = null;
      }

      box.setWidth(this.width);
      box.setHeight(this.height);
      // No slot array, or an empty one, makes the result null.
      if(boxes != null && boxes.length() != 0) {
        int slotCount = boxes.length();
        int slotIndex;
        for(slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
          JSONObject slotJson = boxes.getJSONObject(slotIndex);
          Slot slot = new Slot();
          // Any required key read with getInt, getString or getJSONArray, such as sid, percent,
          // impression or banner, throws when missing, and the outer catch then returns null for
          // the whole layout.
          slot.setSid(slotJson.getInt("sid"));
          slot.setFix(LayoutLoader.optIntOrZero(slotJson, "fix"));
          slot.setPercent(slotJson.getInt("percent"));
          slot.setImpressionLimit(slotJson.getInt("impression"));
          slot.setShowFrequency(LayoutLoader.optIntOrZero(slotJson, "showfrequency"));
          slot.setShowIntval(LayoutLoader.optIntOrZero(slotJson, "showintval"));
          slot.setShowCycle(LayoutLoader.optIntOrZero(slotJson, "showcycle"));
          try {
            // Restores counters saved as impressions;daily;lastShowTime. For example, 5;2;1000
            // gives impressionCount 5, dailyCount 2 and lastShowTime 1000. A shorter string stops
            // at the missing part and keeps what was set so far.
            String solutionLog = FileStorage.getInstance().readString(this.adId, "solutionlog_" + slot.getSid());
            if(solutionLog != null && solutionLog.length() > 0) {
              String[] parts = solutionLog.split(";");
              slot.impressionCount = DeviceUtils.parseIntSafe(parts[0]);
              slot.dailyCount = DeviceUtils.parseIntSafe(parts[1]);
              slot.lastShowTime = DeviceUtils.parseLongSafe(parts[2]);
            }
          }
          catch(Exception e) {
          }

          JSONArray bannerArray = slotJson.getJSONArray("banner");
          int bannerCount = bannerArray.length();
          int bannerIndex;
          for(bannerIndex = 0; bannerIndex < bannerCount; ++bannerIndex) {
            JSONObject bannerJson = bannerArray.getJSONObject(bannerIndex);
            Banner banner = new Banner();
            banner.setWidth(this.width);
            banner.setHeight(this.height);
            String bgColor = LayoutLoader.optString(bannerJson, "bgcolor");
            // Without its own colour, the banner takes the box colour.
            if(bgColor != null && bgColor.length() != 0) {
              banner.setBgColor(bgColor);
            }
            else {
              banner.setBgColorValue(box.getBgColorValue());
            }

            banner.setPackageMd5(LayoutLoader.optString(bannerJson, "pmd5"));
            banner.setPackageUrl(LayoutLoader.optString(bannerJson, "packageurl"));
            // A two-digit code: the tens digit is the type and the units digit the subtype.
            // Example: 12 gives type 1, subtype 2. A code of 0 takes the box transition, split the
            // same way. Any code in the 30s becomes type 2, subtype 3.
            int transition = LayoutLoader.optIntOrZero(bannerJson, "transition");
            int transitionType = transition / 10;
            int transitionSubtype = transition % 10;
            if(transition == 0) {
              banner.setTransitionType(box.getTransition() / 10);
              banner.setTransitionSubtype(box.getTransition() % 10);
            }
            else if(transitionType == 3) {
              banner.setTransitionType(2);
              banner.setTransitionSubtype(transitionType);
            }
            else {
              banner.setTransitionType(transitionType);
              banner.setTransitionSubtype(transitionSubtype);
            }

            banner.setIntval(bannerJson.getInt("intval"));
            banner.setBid(bannerJson.getInt("bid"));
            banner.setPercent(bannerJson.getInt("percent"));
            banner.setTrack(bannerJson.getString("track"), this.context);
            bannerJson.getInt("action");
            banner.setStartDay(bannerJson.getString("sday"));
            banner.setEndDay(bannerJson.getString("eday"));
            banner.setLogStart( optIntOrZero(bannerJson, "logstart"));
            banner.setIdEncode( optIntOrZero(bannerJson, "idencode"));
            // These fields belong to the box but are set once per banner, so the last banner
            // parsed wins; a missing closebtn gives -1.
            box.closeDelay = optIntOrNegative(bannerJson, "closebtn", -1);
            box.closeButtonSize = optIntOrZero(bannerJson, "closebtnsize");
            int designWidth =  optIntOrZero(bannerJson, "w");
            int designHeight =  optIntOrZero(bannerJson, "h");
            banner.layoutHeight = designHeight;
            banner.layoutWidth = designWidth;
            JSONArray slices = bannerJson.getJSONArray("slice");
            int sliceCount = slices.length();
            int sliceIndex;
            for(sliceIndex = 0; sliceIndex < sliceCount; ++sliceIndex) {
              JSONObject sliceJson = slices.getJSONObject(sliceIndex);
              AdElement element = new AdElement();
              int sliceWidth =  optIntOrZero(sliceJson, "width");
              int sliceHeight =  optIntOrZero(sliceJson, "height");
              int x =  optIntOrZero(sliceJson, "x");
              int y =  optIntOrZero(sliceJson, "y");
              element.setWidth(sliceWidth);
              element.setHeight(sliceHeight);
              element.setX(x);
              element.setY(y);
              // Full-mode slices carry separate vertical and horizontal placements.
              if(box.getFullMode() == 1) {
                int vWidth =  optIntOrZero(sliceJson, "vwidth");
                int vHeight =  optIntOrZero(sliceJson, "vheight");
                int vx =  optIntOrZero(sliceJson, "vx");
                int vy =  optIntOrZero(sliceJson, "vy");
                int hWidth =  optIntOrZero(sliceJson, "hwidth");
                int hHeight =  optIntOrZero(sliceJson, "hheight");
                int hx =  optIntOrZero(sliceJson, "hx");
                int hy =  optIntOrZero(sliceJson, "hy");
                // Vertical values scale by width/designWidth and horizontal ones by
                // width/designHeight. Example: width 720, designWidth 360 and vx 10 give 20. A
                // design size of 0 throws an ArithmeticException, and the layout becomes null.
                if(box.layoutMode == 1) {
                  // scale the design coordinates to the current width
                  element.setVWidth(vWidth * this.width / designWidth);
                  element.setVHeight(this.width * vHeight / designWidth);
                  element.setVX(this.width * vx / designWidth);
                  element.setVY(this.width * vy / designWidth);
                  element.setHWidth(this.width * hWidth / designHeight);
                  element.setHHeight(this.width * hHeight / designHeight);
                  element.setHX(this.width * hx / designHeight);
                  element.setHY(this.width * hy / designHeight);
                }
                else {
                  // Without zoom, each slice fills the whole target area at 0,0.
                  element.setVWidth(this.width);
                  element.setVHeight(this.height);
                  element.setVX(0);
                  element.setVY(0);
                  element.setHWidth(this.width);
                  element.setHHeight(this.height);
                  element.setHX(0);
                  element.setHY(0);
                }
              }
              element.setMd5( optString(sliceJson, "md5"));
              element.setVMd5( optString(sliceJson, "vmd5"));
              element.setHMd5( optString(sliceJson, "hmd5"));
              element.setSrc( optString(sliceJson, "src"));
              element.setVSrc( optString(sliceJson, "vsrc"));
              element.setHSrc( optString(sliceJson, "hsrc"));
              element.setClick(sliceJson.getString("click"), this.context, banner.getClickExtra());
              if(sliceJson.has("enctype")) {
                element.setEncType(sliceJson.getInt("enctype"));
              }

              if(sliceJson.has("lockrotate")) {
                element.setLockRotate(sliceJson.getInt("lockrotate"));
              }

              // Text, html5 and video are optional; each helper returns null when its object is
              // missing.
              TextItem text = this.optText(sliceJson);
              if(text != null) {
                element.setText(text);
              }

              Html5 html5 = this.optHtml5(sliceJson);
              if(html5 != null) {
                element.setHtml5(html5);
              }

              AdItem video = this.optVideo(sliceJson);
              if(video != null) {
                element.setVideo(video);
              }

              banner.addElement(element);
            }

            slot.addBanner(banner);
          }

          box.addSlot(slot);
        }

        // in full mode the first fixed slot is dropped when there is more than one slot
        if(box.getFullMode() == 1 && box.getSlots().size() > 1) {
          Iterator iterator = box.getSlots().iterator();
          while(true) {
            if(!iterator.hasNext()) {
              break;
            }

            Slot slot = (Slot)iterator.next();
            if(slot.getFix() != 1) {
              continue;
            }

            // Breaking right after the removal keeps the iterator from advancing over a changed
            // list, which would throw ConcurrentModificationException.
            box.getSlots().remove(slot);
            break;
          }
        }
      }
      else {
        box = null;
      }

      return box;
    }
    catch(Exception e) {
      this.logger.log(e.getMessage());
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Null when there is no video object; the id is taken from md5.
   */
  private AdItem optVideo(JSONObject json) {
    AdItem video;
    try {
      JSONObject videoJson = json.getJSONObject("video");
      video = new AdItem();
      video.id = LayoutLoader.optString(videoJson, "md5");
      video.url = LayoutLoader.optString(videoJson, "videourl");
      video.setBgColor(LayoutLoader.optString(videoJson, "bgcolor"));
      LayoutLoader.optIntOrZero(videoJson, "closebtn");
      LayoutLoader.optIntOrZero(videoJson, "network");
      LayoutLoader.optIntOrZero(videoJson, "download");
      video.setTimeColor(LayoutLoader.optString(videoJson, "timecolor"));
    }
    catch(Exception e) {
      video = null;
    }

    return video;
  }

  /**
   * Null when there is no text object or its content is empty.
   */
  private TextItem optText(JSONObject json) {
    try {
      JSONObject textJson = json.getJSONObject("text");
      if(textJson != null) {
        String content = LayoutLoader.optString(textJson, "content");
        if(content != null && content.length() > 0) {
          TextItem text = new TextItem();
          text.text = content;
          text.textSize =  optIntOrZero(textJson, "size");
          text.setColor( optString(textJson, "color"));
          text.bold = LayoutLoader.optIntOrZero(textJson, "bold");
          text.italic = LayoutLoader.optIntOrZero(textJson, "italic");
          text.underline = LayoutLoader.optIntOrZero(textJson, "underline");
          text.wrap = LayoutLoader.optIntOrZero(textJson, "wrap");
          text.setBgColor( optString(textJson, "bgcolor"));
          return text;
        }
      }
    }
    catch(Exception e) {
    }

    return null;
  }

  /**
   * Setting running to false before the interrupt makes a sleeping retry exit at the next loop
   * check instead of trying again.
   */
  public final void stop() {
    try {
      this.running = false;
      this.layoutJson = null;
      this.worker.interrupt();
      this.worker = null;
    }
    catch(Exception e) {
    }

  }

  /**
   * Takes effect only for failures that have not happened yet, since run reads it after each
   * failure.
   */
  public final void limitRetries(int retries) {
    this.maxRetries = retries;
  }

  /**
   * Each attempt posts its result, null included, so the callback may see several nulls before a
   * box arrives or before the loop gives up. Example with maxRetries 3: attempts run at about 0,
   * 10 and 20 seconds, and the loop ends after the third failure.
   */
  @Override
  public void run() {
    try {
      while(this.running) {
        AdBox box = this.buildLayout();
        Message message = new Message();
        message.obj = box;
        this.handler.sendMessage(message);
        if(box != null) {
          this.running = false;
          continue;
        }

        try {
          // Clearing the cached text forces the next attempt to download again.
          this.layoutJson = null;
          ++this.retryCount;
          if(this.retryCount >= this.maxRetries) {
            this.running = true;
            break;
          }

          if(this.maxRetries > 1) {
            Thread.sleep(10000L);
            continue;
          }

          this.running = false;
          continue;
        }
        catch(InterruptedException e) {
          // An interrupt from stop lands here, and the loop then ends because running is false.
          e.printStackTrace();
        }
      }
    }
    catch(Exception e) {
    }

  }
}
