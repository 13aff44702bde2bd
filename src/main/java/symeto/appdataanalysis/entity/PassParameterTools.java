/*
 * Records app analytics events in a local SQLite table and uploads them one row per timer tick.
 * Public static recorders cover launches, closes, pages, events, shop actions, clicks, forms,
 * network timing, errors and screenshots. Each one bumps a persisted running total and then
 * inserts or extends an AllData row tagged with a numeric type and the current site tag. The
 * constructor, reached through getInstance, loads config from a remote link URL or from local
 * settings and then starts a TimerImp whose callback, exectue, marks the first stored row as in
 * flight. isHttp sends that row through the matching HttpRequestUtil call, and httpSendData
 * deletes it once a reply arrives. Nearly all state is static and shared by the recorders, the
 * timer callback and the threads started here, so the constructor must run before any static
 * recorder is used.
 */
package symeto.appdataanalysis.entity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import symeto.appdataanalysis.dbhelper.SqlImpl;
import symeto.appdataanalysis.http.HttpRequestUtil;
import symeto.appdataanalysis.sharedpreference.BaseInfoModel;
import symeto.appdataanalysis.sharedpreference.SharePre;
import symeto.appdataanalysis.util.FinalContent;
import symeto.appdataanalysis.util.MyLog;
import symeto.appdataanalysis.util.NSNumberUtil;
import symeto.appdataanalysis.util.NetStatus;
import symeto.appdataanalysis.util.TimerImp;

/**
 * Singleton whose instance owns the upload handler, the failure counters and the timer callback.
 * The static recorders depend on context, sqlImpl and nsNumberUtil, which only the constructor
 * assigns.
 */
public class PassParameterTools implements TimerImp.ITimerCallBack {
    private static Context context;
    /**
     * Incremented once per recorded event, with batched entries counted one by one, and persisted
     * under allDataNum/allDataNumber by saveSharedPreferences. Nothing in this class lowers it, so
     * it works as a running total, not a live row count.
     */
    private static int allDataNumber;//表中数据总数
    /**
     * Grows by each delivered row's perDataNum in httpSendData and is saved under
     * allDataNum/sendDataNumber. Batched report types send both counters.
     */
    private static int sendDataNumber;//已发送数据
    private static String appurl,webSite;//app链接和站点
    /**
     * Set on every tick: true when a network type was found, false when none was. Only getSendData
     * reads it.
     */
    private static boolean netTestFlag;//测试数据发送
    private static String sendTestFlag;//测试状态
    /**
     * True after construction or startAppParameter. While it is true, isHttp does not wait on a
     * first row already marked 'no' and sends it again, so a row left in flight by an earlier run
     * goes out right after launch. The first send clears it.
     */
    private static boolean appEnter;//app活动标识
    private static boolean isPad;//判断是否平板
    private static String MobileType;//接收手机类型
    /**
     * Holds the row most recently marked 'no' by isHttp. After five ticks in which the queue head
     * stays in flight, isHttp writes this object back with sending 'yes' to release it.
     */
    private static AllData adata;
    private static NSNumberUtil nsNumberUtil;//客户配置信息获取类
    private static TimerImp timerImp;//定时器
    private static String android_id;//获取设备号类
    private static String macAddress;//获取硬件地址
    private static SqlImpl sqlImpl;//数据库操作
    private static String screenSize;//屏幕分辨率
    private static String uniqueCode;//手机标识
    private static String iMei;//获取IMEI动态获取的数据
    private static String channel;//渠道号
    private static String models;//手机型号
    private static String systems;//手机系统信息
    private static String operators;//网络运营商信息
    private static String version;//app版本
    /**
     * Upload period in seconds, as text from the remote config. When it is non-empty, the handler
     * parses it into periodtime and so overrides the local value.
     */
    private static String time;//返回的获取定时器间隔时间
    private static String returnCount;//返回日志记录个数
    private static String uName="";//用户名称
    private static String uId="";//用户id
    private static long activityStartTime;
    private static String pageShowST="";//页面打开开始时间
    private static String pageShowET="";//页面打开结束时间
    private static String pageLoadST="";//页面加载开始时间
    private static String pageLoadET="";//页面加载结束时间

    /**
     * Upload period in seconds. Zero makes the handler use TimerImp's default constructor instead
     * of an explicit period.
     */
    private static int periodtime;//定时器间隔
    private static String appLastTime;//app最后一次访问时间
    private static String appFirstTime;//app第一次访问时间
    private static String appAccessTime;//日期最后次访问时间
    /**
     * Date text from nsNumberUtil.getdate, reset by every getInstance call. exectue compares it
     * with today's date to detect a new day.
     */
    private static String starttime;//日期 存的当前天

    /**
     * Minutes the timer stays stopped after ten uploads in a row get no reply.
     */
    private static int delayTime;//发送错误延时时间

    /**
     * CPU tick baseline, set only in the constructor. getMyAppCpu measures against it, so its rate
     * spans the whole time since initialization.
     */
    private static float totalCpuTime1;//最初cpu数据信息
    private static float appCpuTime1;

    private static String test_id="";
    private static String version_id="";

    /**
     * Remote config address set through setlinkurl. It must be set before the first getInstance
     * call for the constructor to take the remote path.
     */
    private static String linkurl;
    private static String network;
    private static boolean screenState;

    /**
     * 日志开关控制
     */
    private boolean logflag;

    private BaseInfoModel baseInfoModel;

    /**
     * 截屏开关
     */
    private static boolean screenflag;

    /**
     * 管理数据实体类
     */
    private AllData allData;
    /**
     * 页面开始事件和页面名称信息
     */
    private static String pageNameStr,activityNameStr;

    /**
     * 屏幕高度，宽度
     */
    private static String[] screenWH;

    /**
     * 点击坐标数据
     */
    private static String xy="";
    /**
     * Number of clicks held in the xy buffer. appPageimage flushes the buffer when this reaches
     * 10.
     */
    private static int xyCount; //count次数发送
    /**
     * Set to 0 on each recorded press and incremented on each online tick. exectue flushes a
     * non-empty buffer once this exceeds 10, so clicks that sit idle are sent on the eleventh
     * tick.
     */
    private static int xySendTime;  //到达一个定时器倒计时，定位一下 count=0，倒计时结束count++;
    /**
     * Page name the buffered clicks are filed under. A press on a different page first flushes the
     * buffer under this name and then takes the new name.
     */
    private static String pageChange;

    /**
     * 表单控件数据
     */
    public static HashMap<String, String> etmap = new HashMap<>();
    /**
     * Shares its keys with etmap, both written by getWidgetData. etmap holds the control kind,
     * field id and name; this map holds the entry prefix that marks a change or a click.
     * getFormData reads a key from both maps, so every key must be put into both.
     */
    public static HashMap<String, String> etclickmap = new HashMap<>();

    /**
     * Captures the window once per page name per launch when screenshots are on. The page is
     * marked 'yes' in the screendata preferences before the capture, so a failed capture is not
     * retried until startAppParameter clears that file. The decor view's drawing cache is scaled,
     * turned into JPEG Base64 and stored as a type 23 row together with the current orientation
     * flag.
     */
    private static void getViewPageImage(final String pageName, final Activity activity) {
        if (screenflag){
            SharedPreferences s_sp = activity.getSharedPreferences("screendata", Context.MODE_PRIVATE);
            String s_get = s_sp.getString(pageName+"getscreen", "no");
            if (s_get.equals("no")){
                SharedPreferences.Editor sharedData = activity.getSharedPreferences("screendata", Context.MODE_PRIVATE).edit();
                sharedData.putString(pageName + "getscreen", "yes");
                sharedData.commit();
                View view = activity.getWindow().getDecorView();
                view.setDrawingCacheEnabled(Boolean.TRUE);
                view.buildDrawingCache();
                Bitmap bitmap = view.getDrawingCache();
                    // imgToBase64 returns an empty string when storage permission is missing or
                    // the bitmap is null. The type 23 row is inserted in that case too, with an
                    // empty picture.
                    String imgToBase64 = imgToBase64(getScaledBitmap(bitmap), pageName, context);

                    AllData allData=new AllData();
                    allData.setPageEntryName(pageName);
                    allData.setPicBase64(imgToBase64);
                    allData.setPerDataNum(1);
                    allData.setScreenSize(isScreenOriatationHorizontal(context));
                    allData.setType(23);
                    allData.setWebSite(webSite);
                    allData.setSending("yes");
                    sqlImpl.insert(allData);

                    allDataNumber++;
                    saveSharedPreferences();

                    // The cache bitmap is recycled only after it has been encoded.
                    // destroyDrawingCache then drops the view's cache, so the next capture builds
                    // a new one.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    view.destroyDrawingCache();

            }
        }

    }
    /**
     * 截屏图片高压缩
     */
    private static Bitmap getScaledBitmap(Bitmap bitmap) {
        // A null capture stays null, and imgToBase64 turns that into an empty string.
        if (bitmap == null) {
            return null;
        }
        // Width is fixed at 720 and height keeps the aspect ratio in integer math. A 1080x1920
        // capture becomes 720 x (720*1920/1080) = 720x1280.
        int newWidth = 720;
        int newHeight = newWidth * bitmap.getHeight() / bitmap.getWidth();
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * 变更发送数据
     */
    public static void sendXy(final String pageName, final String xy, final int screensize) {

        // The site tag is read here, on the caller's thread. The row keeps the site that was
        // active when the clicks were made, even if websitetag changes before the thread runs.
        final String tag = websitetag;
        // An empty buffer records nothing and leaves the counters and the buffer as they are.
        if (!xy.equals("")){
            new Thread(){
                @Override
                public void run() {
                    AllData allData=new AllData();
                    allData.setPageEntryName(pageName);
                    allData.setPageEntryActivityname(activityNameStr);
                    allData.setXy(xy);
                    allData.setWebSite(tag);
                    allData.setPerDataNum(1);
                    allData.setType(24);
                    // With screensize 0 the row stores the current landscape flag. Any other value
                    // stores the opposite flag, and setScreenState passes 1.
                    if (screensize==0){
                        allData.setScreenSize(isScreenOriatationHorizontal(context));
                    }else {
                        allData.setScreenSize(!isScreenOriatationHorizontal(context));
                    }
                    allData.setSending("yes");
                    sqlImpl.insert(allData);
                    allDataNumber++;
                    saveSharedPreferences();

                }
            }.start();
            // These resets run on the caller's thread right after the thread starts. The thread
            // still inserts the old text because it captured the xy parameter, not the static
            // field.
            xyCount=0;
            xySendTime=0;
            PassParameterTools.xy="";
        }

    }


    /**
     * Called by exectue when the date changes, and it always bumps the total. If the table is
     * non-empty and its first row is not a launch row, launch details go straight to the server on
     * a new thread with id and count 0, and nothing is stored. If the table is empty, a type 1 row
     * is inserted. If the first row already is a launch row, nothing more happens.
     */
    private static void addStartData() {
        /*
         * 添加APP启动类型数据 因为是每天启动第一条所以type不为1的AllDataNumber++
         */
        allDataNumber++;
        saveSharedPreferences();

        List<AllData> allData = sqlImpl.searchAllData(AllData.class);
        if (allData.size() > 0) {
            if (allData.get(0).getType() != 1) {
                // 获取唯一标识用户信息
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SharePre.openReadSharePre(context, "userNameData");
                        String uId = SharePre.readData("userid");
                        String uName = SharePre.readData("userName");

                        // Sends both the static user name cached by getBaseData or loginAccount
                        // and the local name just read from userNameData, along with the local
                        // user id.
                        HttpRequestUtil.startApp(appurl, webSite, android_id, macAddress, uniqueCode, iMei, MobileType, PassParameterTools.uName, nsNumberUtil
                                .getAPPIPAddress(context), getTime() + "", returnCount, appAccessTime, channel, models, systems,
                                screenSize, operators, nsNumberUtil.getNetType(context), getMyAppCpu(), appFirstTime, appLastTime,
                                version, 0, 0, isPad, uId, uName);
                    }
                }).start();

            }
        } else {
            // The CPU rate and pad flag are computed before the row is built. isPad also stays in
            // the static field for later launch uploads in isHttp.
            String appCpuRata = getMyAppCpu();
            isPad = isPad(context);
            SharePre.openReadSharePre(context, "userNameData");
            AllData startAppData = new AllData();
            startAppData.setStartAppIPAddress(nsNumberUtil.getAPPIPAddress(context));
            startAppData.setStartAppTime(getTime() + "");
            startAppData.setStartAppNetType(nsNumberUtil.getNetType(context));
            startAppData.setUserName(SharePre.readData("userName"));
            startAppData.setAppCpuRata(appCpuRata);
            startAppData.setPerDataNum(1);
            startAppData.setType(1);
            startAppData.setSending("yes");
            startAppData.setWebSite(webSite);
            sqlImpl.insert(startAppData);
        }
    }

    /**
     * 获取AB测试配置
     */
    public static void colorTest() {
        // Fetches the A/B test assignment on a new thread and mirrors it into the Colord
        // preferences that colorJudge and colorData read. The cached testid, "0" by default, is
        // posted with the platform and version. The reply's status picks the branch: 1 keeps the
        // assignment, 401 replaces it, 404 drops it, and 403 drops it but keeps the test id. Any
        // exception, including a reply that is not JSON, is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds the A/B endpoint from appurl by replacing 'logcount' with 'ab_test_ajax',
                // then appends the site and action parameters.
                String strUrl = appurl.replace("logcount", "ab_test_ajax") + "&website=" + webSite + "&action=abtest";
                SharedPreferences colorData = context.getSharedPreferences("Colord", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = colorData.edit();
                String testid = colorData.getString("testid", "0");
                MyLog.e("strUrl===" + strUrl);
                try {
                    String result = HttpRequestUtil.httpPost(strUrl, testid, "android", "android_" + systems, version);
                    if (result != null) {
                        JSONObject jsonObject = new JSONObject(result);
                        MyLog.e("jsonObject===" + jsonObject);
                        int status = jsonObject.getInt("status");
                        // Status 1 leaves the stored file unchanged and loads its ids into memory.
                        if (status == 1) {
                            test_id = colorData.getString("testid", "0");
                            version_id = colorData.getString("versionid", "0");
                        } else if (status == 401) {
                            test_id = "" + jsonObject.getInt("test_id");
                            version_id = "" + jsonObject.getInt("version_id");
                            edit.clear();
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next().toString();
                                if (!key.equals("version_id") & !key.equals("test_id") & !key.equals("status")) {
                                    edit.putString(key, "" + jsonObject.getJSONObject(key));
                                }
                            }
                            edit.putString("status", "1");
                            edit.putString("testid", "" + test_id);
                            edit.putString("versionid", "" + version_id);
                            edit.commit();
                            String userId = SharePre.readData("userid");
                            String userName = SharePre.readData("userName");
                            HttpRequestUtil.getColor(appurl, webSite, uniqueCode, MobileType, uName, "" + getTime(),
                                    returnCount, appAccessTime, channel, models, systems, screenSize, operators,
                                    nsNumberUtil.getNetType(context), appFirstTime, appLastTime, version, 0, 0, isPad,
                                    userId, userName, test_id, version_id);
                        } else {
                            // Status 404 wipes the file and the ids. Status is then no longer '1',
                            // so colorJudge returns false.
                            if (status == 404) {
                                edit.clear();
                                edit.putString("status", "" + status);
                                edit.commit();
                                test_id = "";
                                version_id = "";
                            }
                            // Status 403 also wipes the file, but first writes the in-memory
                            // test_id into it, and only then blanks both fields.
                            if (status == 403) {
                                edit.clear();
                                edit.putString("status", "" + status);
                                edit.putString("testid", test_id);
                                edit.commit();
                                test_id = "";
                                version_id = "";
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * True only when Colord holds status '1', which the 401 branch of colorTest writes. A missing
     * key yields the default text and therefore false.
     */
    public static boolean colorJudge() {
        if (context.getSharedPreferences("Colord", Context.MODE_PRIVATE).getString("status", "没有网络").equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored variant string for the key. When the key is absent, for example before
     * colorTest has stored anything, it returns the same fixed default text that colorJudge uses.
     */
    public static String colorData(String key) {
        return context.getSharedPreferences("Colord", Context.MODE_PRIVATE).getString(key, "没有网络");
    }

    /**
     * Counts uploads in a row that got no reply. httpSendData resets it on success and when it
     * reaches 10.
     */
    private int connectCount;// 连续发送失败次数

    /**
     * True while the remote config still has to be fetched. exectue calls getbase on every online
     * tick until this becomes false.
     */
    private boolean getlinkurl = false;

    public static void setlinkurl(String url) {
        linkurl = url;
    }


    /**
     * Loads appurl, the period and the site tag from the JSON at linkurl on an AsyncTask. On an
     * empty reply or a parse error, it falls back to local values from getmybase. It stops
     * retrying in that case only if a network was found at the last check, so offline starts keep
     * retrying on later ticks. In every case onPostExecute restarts the timer so a new period
     * takes effect.
     */
    public void getbase() {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                String urlJasonStr = HttpRequestUtil.httpRequert(linkurl, "");
               if (urlJasonStr != null && !urlJasonStr.equals("")) {

                   try {
                       JSONObject urlJson = new JSONObject(urlJasonStr);
                       appurl = urlJson.getString("android_appurl");//上报url
                       time = urlJson.getString("android_periodtime");//上报时间
                       webSite = urlJson.getString("android_website");//站点标识
                       // A successful fetch stops all further remote fetches for this instance.
                       getlinkurl = false;
                   } catch (JSONException e) {
                       getmybase();
                       if (intNetType != -1) {
                           getlinkurl = false;
                       }
                   }
               } else {
                   getmybase();
                   if (intNetType != -1) {
                       getlinkurl = false;
                   }
               }

                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Message 1 makes hanlder rebuild the timer with the period that may have just
                // changed.
                hanlder.sendEmptyMessage(1);

            }
        }.execute();


    }

    /**
     * Reads the period, site tag, upload URL, failure delay and network setting from local
     * settings through nsNumberUtil. webSite is built by string concatenation, so a null value
     * becomes the text 'null'.
     */
    public static void getmybase() {

        periodtime = nsNumberUtil.getPeriodtime(context);
        webSite = nsNumberUtil.getWebSite(context) + "";
        appurl = nsNumberUtil.getUrl(context);
        delayTime = nsNumberUtil.getDelaytime(context);
        network = nsNumberUtil.getNetwork(context);

    }

    /**
     * Each message rebuilds the upload timer. A non-empty remote time first overrides periodtime,
     * and any running timer is cancelled. A new TimerImp then starts with periodtime in
     * milliseconds, so 30 gives 30000, or with its default when periodtime is 0. The handler is
     * used for the first start, after config loads, and for the delayed restarts in exectue and
     * httpSendData.
     */
    public Handler hanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (time != null && (!time.equals(""))) {
                periodtime = Integer.parseInt(time);
            }
            if (timerImp != null) {
               
                timerImp.cancel();
                if (periodtime != 0) {
                    long l = periodtime * 1000;
                    timerImp = new TimerImp(l, PassParameterTools.this, context);
                   
                } else {
                    timerImp = new TimerImp(PassParameterTools.this, context);
                   
                }
                timerImp.start();
            } else {
                if (periodtime != 0) {
                    long l = periodtime * 1000;
                    timerImp = new TimerImp(l, PassParameterTools.this, context);
                    
                } else {
                    timerImp = new TimerImp(PassParameterTools.this, context);
                  
                }
                timerImp.start();
            }
        }
    };

    public Handler behindHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Network type from NetStatus.getAPNType, where -1 means no connection. exectue refreshes it
     * at the start of every tick.
     */
    private int intNetType;

    /**
     * Switches the site tag used by all later recorders, and the upload URL too when one is given.
     * The first time a tag is seen, it is added to webSiteList and startAppParameter records a
     * launch for it. A repeated tag only switches. The constructor adds the initial site to the
     * list, so switching back to it records no launch.
     */
    public static void setWebsiteAppurl(String sitetag,String appurltag){
        webSite=sitetag;
        if (appurltag!=null){
            appurl=appurltag;
        }
        //查看添加集合中是否包含了该标识符
        boolean flag=true;
        for (int i=0;i<webSiteList.size();i++){
            if (sitetag.equals(webSiteList.get(i))){
                flag=false;
            }
        }
        if (flag){
            webSiteList.add(sitetag);
            startAppParameter();
        }
    }

    /**
     * Before Android O, sums the seven tick counters after the label on the first line of
     * /proc/stat. The label is followed by two spaces, so splitting on one space leaves an empty
     * entry at index 1 and the counters start at index 2. On O and later it returns 1.
     */
    public static long getTotalCpuTime() {
        // 获取系统总CPU使用时间
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            File file=new File("/proc/stat");
            String[] cpuInfos=null;
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream("/proc/stat")), 1024);
                String load = reader.readLine();
                reader.close();
                cpuInfos = load.split(" ");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3])
                    + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[6])
                    + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7])
                    + Long.parseLong(cpuInfos[8]);
        }else {
            return 1;
        }

    }
    /**
     * Before Android O, sums fields 13 to 16 of /proc/<pid>/stat: the process's user and system
     * ticks plus those of children it waited for. On O and later it returns 0.
     */
    public static long getAppCpuTime() {
        // 获取应用占用的CPU时间
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            File file=new File("/proc/stat");
            String[] cpuInfos = null;
            int pid = android.os.Process.myPid();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream("/proc/" + pid + "/stat")), 1024);
                String load = reader.readLine();
                reader.close();
                cpuInfos = load.split(" ");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14])
                    + Long.parseLong(cpuInfos[15]) + Long.parseLong(cpuInfos[16]);
        }else {
            return 0;
        }
    }

    /**
     * Gives the app's share of all CPU ticks since the constructor's baseline, as a percentage
     * rounded to two decimals. The ratio is scaled by 10000, rounded, then divided by 100. An app
     * delta of 5 ticks against a total delta of 200 gives 10000*5/200 = 250, so '2.5'. On O and
     * later both deltas are 0, the float division gives NaN, Math.round maps NaN to 0, and the
     * result is '0.0'.
     */
    public static String getMyAppCpu() {
        // cpu占用率计算
        float totalCputime2 = getTotalCpuTime();
        float appCpuTime2 = getAppCpuTime();
        float appCpuRate = 100 * 100 * (appCpuTime2 - appCpuTime1)
                / (totalCputime2 - totalCpuTime1);
        long appcpu=Math.round(appCpuRate);
        String appcpustr=String.valueOf(appcpu/100.0f);
        MyLog.e("CPU使用率==="+appcpustr);
        return String.valueOf(appcpu/100.0f);
    }

    /**
     * Reports this process's Dalvik private dirty memory from ActivityManager, multiplied by 1000,
     * as text. It uses the static context, so the constructor must have run.
     */
    public static String getMemoryInfo() {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        int myPid = android.os.Process.myPid();

        int dwmeminfo=mActivityManager.getProcessMemoryInfo(new int[]{ myPid})[0].dalvikPrivateDirty * 1000;
        return String.valueOf(dwmeminfo);
    }

    private static PassParameterTools instance;

    /**
     * Creates the singleton on the first call. Every call, not just the first, resets starttime to
     * today's date, so exectue's day-change check counts from the latest call. synchronized keeps
     * two threads from building two instances.
     */
    public synchronized static PassParameterTools getInstance(Context pcontext) {
        if (instance == null) {
            instance = new PassParameterTools(pcontext);
        }
        starttime = nsNumberUtil.getdate();
        return instance;
    }

    /**
     * The order of steps matters. context and nsNumberUtil must exist before getmybase,
     * getBaseData and the CPU baseline use them, and sqlImpl must exist before any recorder runs.
     * hanlder is an instance field, so it is already built when this body runs. Remote config is
     * used when linkurl was set beforehand; otherwise local config is read and a timer start is
     * posted at once.
     */
    public PassParameterTools(Context pcontext) {
        MyLog.e("PassParameter", "初始化" );
        context = pcontext.getApplicationContext();
        appEnter = true;
        nsNumberUtil=new NSNumberUtil(pcontext);//创建工具类
        logflag=FinalContent.logflag=nsNumberUtil.getLogFlag(pcontext);
        baseInfoModel=new BaseInfoModel(pcontext);
        SharedPreferences returncountData = pcontext.getSharedPreferences(
                "returnCountData", Context.MODE_PRIVATE);
        long lastTime = returncountData.getLong("LastTime", 0);
        appLastTime = String.valueOf(lastTime);
        adata = new AllData();
        // 初始化基础配置信息
        baseInfoModel.saveInfo(pcontext);

        SharedPreferences preferences = pcontext.getSharedPreferences(
                "returnCountData", Context.MODE_PRIVATE);

        appFirstTime = String.valueOf(preferences.getLong("appFirstTime", 0));

        // With no recorded last visit, appLastTime falls back to the first-visit time read just
        // above.
        if (appLastTime.equals("0")) {
            appLastTime = appFirstTime;
        }

        sqlImpl = new SqlImpl(pcontext);
        allData = new AllData();
        
        intNetType = NetStatus.getAPNType(pcontext);

        if (linkurl != null && !linkurl.equals("")) {
            getlinkurl=true;
            getbase();
        } else {
            getmybase();
            hanlder.sendEmptyMessage(1);
        }
        SharedPreferences settingData = pcontext.getSharedPreferences(
                "allDataNum", Context.MODE_PRIVATE);
        // Both counters resume from the allDataNum preferences, so totals carry across restarts.
        allDataNumber = settingData.getInt("allDataNumber", 0);
        sendDataNumber  = settingData.getInt("sendDataNumber", 0);
        
        // Baseline ticks for getMyAppCpu. Nothing refreshes them after this point.
        totalCpuTime1 = getTotalCpuTime();
        appCpuTime1 = getAppCpuTime();
        MyLog.i("CPU","CPU初始化时间111"+totalCpuTime1+"*"+appCpuTime1+"&"+webSite);
        screenflag=nsNumberUtil.getScreenFlag(pcontext);
        getBaseData();
        // Seeds the site list with the initial tag, so setWebsiteAppurl records no second launch
        // for it.
        webSiteList.add(webSite);
    }
    /**
     * Refreshes the cached device and app fields from the default SharePre file, then opens
     * userNameData for the user name. Each block of readData calls comes right after the open for
     * the file it reads, so the calls must stay in this order. This runs at construction and at
     * the start of every tick. screenWH is rebuilt from screenSize and is null when that value has
     * no '*'.
     */
    private void getBaseData() {
        SharePre.openReadSharePre(context, null);
        appAccessTime = SharePre.readData("appAccessTime");
        uniqueCode = SharePre.readData("uniqueCode");
        iMei = SharePre.readData("iMei");
        returnCount = SharePre.readData("returnCount");
        version = SharePre.readData("version");
        channel = SharePre.readData("channel");
        models = SharePre.readData("models");
        systems = SharePre.readData("systems");
        screenSize = SharePre.readData("screenSize");
        operators = SharePre.readData("operators");
        MobileType = SharePre.readData("type");
        screenWH = getScreenWH(screenSize);
        android_id=SharePre.readData("android_id");
        macAddress=SharePre.readData("macAddress");
        SharePre.openReadSharePre(context, "userNameData");
        uName=SharePre.readData("userName");
    }


    protected ExecutorService taskPool;

    private static List<String> variableList;


    /**
     * 记录网站地址
     *
     */
    private static ArrayList<String> webSiteList =new ArrayList<>();
    /**
     * 启动app标记(添加对应启动数据)
     */
    public static void startAppParameter() {
        // Records an app launch. It bumps the total and sets appEnter, so a row left in flight is
        // sent again. With screenshots on, it also clears the per-page capture marks. If stored
        // rows exist and the first is not a launch row, the launch details are posted right away
        // on a new thread and not stored. Otherwise, with an empty table or a launch row at the
        // head, a new type 1 row is inserted even when one is already queued.
        allDataNumber++;
        saveSharedPreferences();
        appEnter = true;
        if (screenflag){
            //清空限制获取的页面名称，以保证app再次进入时能读取该页面的屏幕内容

                SharedPreferences screendata = context.getSharedPreferences("screendata", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit=screendata.edit();
                edit.clear();
                edit.commit();
            }
        //获取表的全部数据
        List<AllData> allData = sqlImpl.searchAllData(AllData.class);
        //如果有数据且第一条不是启动类型，直接发送启动信息
        if (allData.size() > 0 && allData.get(0).getType()!= 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SharePre.openReadSharePre(context, "userNameData");
                            String uId = SharePre.readData("userid");
                            String uName = SharePre.readData("userName");
                            HttpRequestUtil.startApp(appurl, webSite, android_id, macAddress, uniqueCode,
                                    iMei, MobileType, PassParameterTools.uName, nsNumberUtil.getAPPIPAddress(context),
                                    getTime() + "", returnCount, appAccessTime, channel, models, systems, screenSize, operators,
                                    nsNumberUtil.getNetType(context), getMyAppCpu(), appFirstTime, appLastTime, version, 0, 0, isPad,uId,uName);
                        }
                    }).start();
        } else {//否则加入Start类型数据
                    String appCpuRata = getMyAppCpu();//app使用率
                    isPad = isPad(context);
                    SharePre.openReadSharePre(context, "userNameData");
                    AllData startAppData = new AllData();
                    startAppData.setStartAppIPAddress(nsNumberUtil.getAPPIPAddress(context));
                    startAppData.setStartAppTime(getTime() + "");
                    startAppData.setStartAppNetType(nsNumberUtil.getNetType(context));
                    startAppData.setUserName(SharePre.readData("userName"));
                    startAppData.setAppCpuRata(appCpuRata);
                    startAppData.setPerDataNum(1);
                    startAppData.setType(1);
                    startAppData.setWebSite(webSite);
                    startAppData.setSending("yes");
                    sqlImpl.insert(startAppData);
                }
        }
    /**
     * Queues a type 2 close row stamped with the current time, IP and network type. The IP and
     * network type go into the start-app fields of AllData.
     */
    public static void closeAppParameter() {
        allDataNumber++;
        saveSharedPreferences();
        AllData closeAppData = new AllData();
        closeAppData.setCloseAppTime(getTime() + "");
        closeAppData.setStartAppIPAddress(nsNumberUtil.getAPPIPAddress(context));
        closeAppData.setStartAppNetType(nsNumberUtil.getNetType(context));
        closeAppData.setPerDataNum(1);
        closeAppData.setType(2);
        closeAppData.setSending("yes");
        closeAppData.setWebSite(webSite);
        sqlImpl.insert(closeAppData);

    }





    /**
     * 页面打开时
     */
    private static List<String> pageShowtimelist=new ArrayList<>();
    /**
     * Pairs calls into a start and an end time. The first call stores a timestamp; the second
     * fills pageShowST and pageShowET and empties the list. Calls at 1000 and 1500 give '1000' and
     * '1500'. The pair is copied into every page entry until the next pair replaces it.
     */
    public static void pageShow(){
        pageShowtimelist.add(String.valueOf(System.currentTimeMillis()));
        if (pageShowtimelist.size()==2){
            pageShowST=pageShowtimelist.get(0);
            pageShowET=pageShowtimelist.get(1);
            pageShowtimelist.clear();
            return;
        }
    }
    /**
     * 页面加载时
     */
    private static List<String> pageLoadtimelist=new ArrayList<>();
    /**
     * Pairs load times the same way as pageShow and fills pageLoadST and pageLoadET.
     */
    public static void pageLoad(){
        pageLoadtimelist.add(String.valueOf(System.currentTimeMillis()));
        if  (pageLoadtimelist.size()==2){
            pageLoadST=pageLoadtimelist.get(0);
            pageLoadET=pageLoadtimelist.get(1);
            pageLoadtimelist.clear();
            return;
        }
    }

    /**
     * Appends a page-entry record to the site's type 3 batch row. It also sets activityStartTime
     * and the current activity and page names that clicks, forms and network timing use
     * afterwards, so it should run when a page opens, before those are recorded. The time goes in
     * the fourth field with the fifth left empty; exitPageParameter swaps these two slots.
     */
    public static void entryPageParameter(String acaionText, String pageText,long actitime) {
        //添加信息
        allDataNumber++;//表中存在的数据总数 总参数的和
        saveSharedPreferences();//保存添加的sp数据
        activityStartTime=actitime;
        activityNameStr=acaionText;
        pageNameStr=pageText;
        //通过类名查，找本地存在的信息 find按条件查询  --allData
        List<AllData> allData = sqlImpl.findAllByWhere(AllData.class,"type=3 and webSite="+DatabaseUtils.sqlEscapeString(String.valueOf(webSite)));
        AllData pageData = new AllData();//实例化一个allData对象pagedata
        for (int i=0;i<allData.size();i++){

            String web1=allData.get(i).getWebSite();
            String web2=webSite;
        }
        // The first row returned is extended only when the query returns more than one row and
        // that row holds fewer than 10 entries. The combined text and count are then written back
        // by id. Otherwise a new row starting at 1 entry is inserted.
        if (allData != null && allData.size() > 1 && allData.get(0).getPerDataNum() < 10) {
            // Entry layout:
            // ||apu::action::page::time::(empty)::showStart::showEnd::loadStart::loadEnd::memory::cpu::activityStart::0::endstr.
            // Each entry's leading '||' joins it to the text before it.
            pageData.setPageAllData(allData.get(0).getPageAllData() + "||" + "apu::" + acaionText + "::"+pageText+"::"+String.valueOf(getTime())+"::"+"::"+pageShowST+"::"+pageShowET+"::"+pageLoadST+"::"+pageLoadET+"::"+getMemoryInfo()+"::"+getMyAppCpu()+"::"+activityStartTime+"::"+"0"+"::endstr");//添加数据进入string内
            pageData.setPerDataNum(allData.get(0).getPerDataNum()+1);//数据条数+
            pageData.setType(3);
            pageData.setSending("yes");
            pageData.setWebSite(webSite);
            MyLog.e("webSite==="+webSite);
            sqlImpl.upData(pageData,"id="+allData.get(0).getId());
        }else {
            pageData.setPageAllData("||" + "apu::" + acaionText + "::"+pageText+"::"+String.valueOf(getTime())+"::"+"::"+pageShowST+"::"+pageShowET+"::"+pageLoadST+"::"+pageLoadET+"::"+getMemoryInfo()+"::"+getMyAppCpu()+"::"+activityStartTime+"::"+"0"+"::endstr");//添加数据进入string内
            pageData.setPerDataNum(1);//数据条数+
            pageData.setType(3);
            pageData.setWebSite(webSite);
            pageData.setSending("yes");
            sqlImpl.insert(pageData);
        }
    }

    /**
     * Adds the matching page-exit record to the same type 3 batch, with the fourth field empty and
     * the time in the fifth. It reuses activityStartTime from the last entryPageParameter and
     * leaves the current page names unchanged.
     */
    public static void exitPageParameter(String acaionText, String pageText ) {
        allDataNumber++;
        saveSharedPreferences();
        List<AllData> allData = sqlImpl.findAllByWhere(AllData.class,"type=3 and webSite="+DatabaseUtils.sqlEscapeString(String.valueOf(webSite)));
        AllData pageData = new AllData();
        if (allData != null && allData.size() > 1 && allData.get(0).getPerDataNum() < 10) {
            pageData.setPageAllData(allData.get(0).getPageAllData() + "||" + "apu::" + acaionText + "::"+pageText+"::"+"::"+String.valueOf(getTime())+"::"+pageShowST+"::"+pageShowET+"::"+pageLoadST+"::"+pageLoadET+"::"+getMemoryInfo()+"::"+getMyAppCpu()+"::"+activityStartTime+"::"+"0"+"::endstr");//添加数据进入string内
            pageData.setPerDataNum(allData.get(0).getPerDataNum()+1);//数据条数+
            pageData.setType(3);
            pageData.setWebSite(webSite);
            pageData.setSending("yes");
            sqlImpl.upData(pageData,"id="+allData.get(0).getId());
        }else {
            pageData.setPageAllData("||" + "apu::" + acaionText + "::"+pageText+"::"+"::"+String.valueOf(getTime())+"::"+pageShowST+"::"+pageShowET+"::"+pageLoadST+"::"+pageLoadET+"::"+getMemoryInfo()+"::"+getMyAppCpu()+"::"+activityStartTime+"::"+"0"+"::endstr");//添加数据进入string内
            pageData.setPerDataNum(1);//数据条数+
            pageData.setType(3);
            pageData.setWebSite(webSite);
            pageData.setSending("yes");
            sqlImpl.insert(pageData);
        }
    }
    /**
     * Appends an 'aevt' entry to the site's type 5 batch. Its fields are identifier, name, label,
     * position, time, an empty slot, activityStartTime and the custom property text, which is
     * empty when event_property is null. Unlike page records, any returned row with fewer than 10
     * entries is extended.
     */
    public static void eventAnalysisParameter(String event_identifier, String event_name, String event_label,String event_position,EventProperty event_property) {
        String log2 = null;
        if (event_property!=null){
             log2=event_property.getProperty();//自定义属性属性
        }else {
            log2="";
        }
        allDataNumber++;
        saveSharedPreferences();
        List<AllData> touchData = sqlImpl.findAllByWhere(AllData.class,"type=5 and webSite="+DatabaseUtils.sqlEscapeString(String.valueOf(webSite)));
        AllData allData = new AllData();

        if (touchData != null && touchData.size() != 0 && touchData.get(0).getPerDataNum() < 10 ) {
            allData.setTouchEventAllData(touchData.get(0).getTouchEventAllData() + "||" + "aevt::" + event_identifier + "::" + event_name + "::" + event_label + "::" + event_position + "::" + String.valueOf(getTime())+ "::" + "::" + activityStartTime + "::" + log2 + "::endstr");
            allData.setPerDataNum(touchData.get(0).getPerDataNum() + 1);//数据条数+
            allData.setType(5);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.upData(allData, "id=" + touchData.get(0).getId());
        } else {
            allData.setTouchEventAllData("||" + "aevt::" + event_identifier + "::" + event_name + "::" + event_label + "::" + event_position + "::" + String.valueOf(getTime())+ "::" +"::" + activityStartTime + "::" + log2 + "::endstr");
            allData.setPerDataNum(1);//数据条数+
            allData.setType(5);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.insert(allData);
        }
    }
    /**
     * Starts a lasting event as an 'acevt' entry in the site's type 6 batch. The time goes in the
     * fifth field with the sixth empty, followed by activityStartTime and the property text.
     */
    public static void persistEntryParameter(String event_identifier,String event_name,String event_label,String event_position,EventProperty event_property){
        String log3 = null;
        if (event_property!=null){
            log3=event_property.getProperty();//自定义属性属性
        }else {
            log3="";
        }
        allDataNumber++;//表中存在的数据总数 总参数的和
        saveSharedPreferences();//保存添加的sp数据
        //通过类名查，找本地存在的信息 find按条件查询
        List<AllData> continuousData = sqlImpl.findAllByWhere(AllData.class,"type=6  and webSite="+DatabaseUtils.sqlEscapeString(String.valueOf(webSite)));
        AllData allData = new AllData();//实例化一个allData对象pagedata
        if (continuousData != null && continuousData.size() != 0 && continuousData.get(0).getPerDataNum() < 10 ) {
            allData.setSustainAllData(continuousData.get(0).getSustainAllData() + "||" + "acevt::" + event_identifier + "::" + event_name+ "::" + event_label + "::" + event_position +"::" + String.valueOf(getTime())+ "::" + "::" + activityStartTime + "::" + log3 + "::endstr");//添加数据进入string内
            allData.setPerDataNum(continuousData.get(0).getPerDataNum()+1);//数据条数+
            allData.setType(6);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.upData(allData,"id="+continuousData.get(0).getId());
        }else {
            allData.setSustainAllData("||" + "acevt::" + event_identifier + "::" + event_name + "::" + event_label + "::" + event_position + "::" + String.valueOf(getTime())+ "::" +"::" + activityStartTime + "::" + log3 + "::endstr");//添加数据进入string内
            allData.setPerDataNum(1);//数据条数+
            allData.setType(6);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.insert(allData);
        }
    }
    /**
     * Ends a lasting event in the same type 6 batch. The fifth field is empty, the time is in the
     * sixth, and there is no property field.
     */
    public static void persistExitParameter(String event_identifier,String event_name,String event_label,String event_position ){
        allDataNumber++;//表中存在的数据总数 总参数的和
        saveSharedPreferences();//保存添加的sp数据
        //通过类名查，找本地存在的信息 find按条件查询
        List<AllData> continuousData = sqlImpl.findAllByWhere(AllData.class,"type=6  and webSite="+DatabaseUtils.sqlEscapeString(String.valueOf(webSite)));
        AllData allData = new AllData();//实例化一个allData对象pagedata
        if (continuousData != null && continuousData.size() != 0 && continuousData.get(0).getPerDataNum() < 10 ){
            allData.setSustainAllData(continuousData.get(0).getSustainAllData() + "||" + "acevt::" + event_identifier + "::" + event_name+ "::" + event_label + "::" + event_position +"::"+"::" + String.valueOf(getTime())+ "::" + activityStartTime + "::endstr" );//添加数据进入string内
            allData.setPerDataNum(continuousData.get(0).getPerDataNum()+1);//数据条数+
            allData.setType(6);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.upData(allData,"id="+continuousData.get(0).getId());

        }else {
            allData.setSustainAllData("||" +"acevt::" + event_identifier + "::" + event_name + "::" + event_label + "::" + event_position + "::"+"::" + String.valueOf(getTime())+ "::" + activityStartTime + "::endstr" );//添加数据进入string内
            allData.setPerDataNum(1);//数据条数+
            allData.setType(6);
            allData.setWebSite(webSite);
            allData.setSending("yes");
            sqlImpl.insert(allData);
        }
    }
    /**
     * Parses userPro as items split on '||', each split into cells on '::'. When cell 1 reads
     * userid or username, cell 2 becomes the user id or name: an item 'p::userid::42' sets uId to
     * '42'. Items containing 'userid' are never checked for a name. Both values are then stored in
     * userNameData, and a type 8 row is queued with the name, the userid argument and the raw
     * userPro. A null or empty userPro records nothing.
     */
    public static void loginAccount(UserSet userSet, String userid){
        if (userSet!=null){
            String userPro = userSet.getUserPro();
            if (userPro!=null &&userPro.length()>0){
                String[] userProperty=    userPro.split("\\|\\|");
                for (int i=0;i<userProperty.length;i++){

                    if (userProperty[i].indexOf("userid")!=-1){
                        MyLog.e("走了吗userProperty"+userProperty);
                        String[] cell=  userProperty[i].split("::");
                        MyLog.e(cell.toString());
                        if (cell[1].equals("userid")){
                            PassParameterTools.uId =cell[2];
                        }
                    }else if (userProperty[i].indexOf("username")!=-1){
                        MyLog.e("userProperty[i]====="+userProperty[i]);
                        String[] cell=  userProperty[i].split("::");
                        if (cell[1].equals("username")){
                            PassParameterTools.uName =cell[2];
                        }
                    }
                }
                allDataNumber++;
                saveSharedPreferences();

                AllData allData=new AllData();
                allData.setUserName(uName);
                allData.setUserNameFlag(userid);
                allData.setUserPro(userPro);
                allData.setPerDataNum(1);
                allData.setType(8);
                allData.setWebSite(webSite);
                allData.setSending("yes");
                SharePre.openWriteSharePre(context,"userNameData");//配置写文件
                SharePre.openReadSharePre(context,"userNameData");//配置读文件

                if (SharePre.readData("userid")!=uId||SharePre.readData("userName")!=uName){
                    SharePre.writeData("userName", uName);//写用户名
                    SharePre.writeData("userid", uId);//写userid
                }
                SharePre.closeSharePre();//关闭缓存文本
                SharePre.openReadSharePre(context,"userNameData");  //新用户标记 判断是不是首次登陆
                // newUserLogin marks the first login on this install. While it is unset, the row
                // gets '0' and '1' is stored; every later row gets the stored '1'.
                if (SharePre.readData("newUserLogin")==null||SharePre.readData("newUserLogin").isEmpty()){
                    allData.setUserNewLogin("0");
                    SharePre.openWriteSharePre(context,"userNameData");//配置写文件
                        SharePre.writeData("newUserLogin","1");
                    SharePre.closeSharePre();
                }else {

                    allData.setUserNewLogin(SharePre.readData("newUserLogin"));
                }
                SharePre.openReadSharePre(context,"userNameData");  //新用户标记
                MyLog.e("newUser=====userid1"+SharePre.readData("userid")+"userName"+SharePre.readData("userName"));
                sqlImpl.insert(allData);

            }

        }
    }
    /**
     * Queues a view-goods entry as its own type 9 row. The fields follow the parameter order, from
     * identifier through log1. Every shop recorder below follows this one-entry-per-row pattern
     * with its own action word, and isHttp sends all type 9 rows through viewGoods.
     */
    public static void appViewgoods(String identifier,String name,String category,String price,String url,String oUrl,String imgUrl,String quantity,String description,String brand,String log1) {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "viewgoods::" + identifier + "::" + name + "::" + category + "::" + price + "::" + url+ "::" + oUrl + "::" + imgUrl + "::" + quantity + "::" + description + "::" + brand + "::" + log1 + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appAddcartitem(String goodsId,String goodsPrice,String goodsNum,String addUerName ){
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "addcartitem::" + goodsId + "::" + goodsPrice + "::" + goodsNum + "::" + addUerName + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appCheckoutcart(){
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "checkoutcart::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    /**
     * A null or empty last field defaults to 'buy' before the order entry is built.
     */
    public static void appAddorder(String newTag_0,String newTag_1,String newTag_2,String newTag_3,String newTag_4,String newTag_5,String newTag_6, String newTag_7) {
        allDataNumber++;
        saveSharedPreferences();
        if (newTag_7==null||newTag_7.equals("")){
            newTag_7="buy";
        }
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "addorder::" + newTag_0 + "::" + newTag_1 + "::" + newTag_2 + "::" + newTag_3 + "::" + newTag_4+ "::" + newTag_5 + "::" + newTag_6 + "::" + newTag_7 + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);

    }

    public static void appAddorderitem(String orderGoodsId,String orderId,String orderItemPrice, String orderItemNum, String orderItemOFFER){
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "addorderitem::" + orderGoodsId + "::" + orderId + "::" + orderItemPrice + "::" + orderItemNum + "::" + orderItemOFFER + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appAddorderpay( String orderPayId,String orderTime){
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "addorderpay::" + orderPayId + "::" + orderTime + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appAddordercomplate(String orderComplate) {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "addordercomplate::" + orderComplate + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appDelcartitem(String gertId) {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||" + "delcartitem::" + gertId + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appEmptycart() {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||"+ "emptycart::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appDelorderitem(String orderId,String orderGoodsId) {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||"+ "delorderitem::"+ orderId + "::" + orderGoodsId + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appDelorderpay(String orderId) {
        allDataNumber++;
        saveSharedPreferences();
        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||"+"delorderpay::" + orderId +"::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    public static void appDelorder(String orderId0) {
        allDataNumber++;
        saveSharedPreferences();

        AllData allData = new AllData();
        allData.setGoodsTransacAllData("||"+"delorder::" + orderId0 + "::endstr");//添加数据进入string内
        allData.setPerDataNum(1);//数据条数+
        allData.setType(9);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    /**
     * Queues a type 21 row with the error text and the time it was reported. isHttp sends it
     * through HttpRequestUtil.error.
     */
    public static void appReportError(String error){
        allDataNumber++;
        saveSharedPreferences();
        MyLog.e("","发送错误报告");
        MyLog.e("",String.valueOf(getTime()));
        AllData errorData = new AllData();
        errorData.setError(error);
        errorData.setPerDataNum(1);
        errorData.setType(21);
        errorData.setWebSite(webSite);
        errorData.setSending("yes");
        errorData.setErrorStartTime(String.valueOf(getTime()));
        sqlImpl.insert(errorData);
    }
    /**
     * Queues a type 22 row using the single AllData object the constructor made, not a new one.
     * Any field set on that object earlier stays on later rows. isHttp sends it through
     * sendMessage.
     */
    public  void getDataDemo(){
        allDataNumber++;
        saveSharedPreferences();
        allData.setPerDataNum(1);
        allData.setType(22);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }
    /**
     * 添加网络请求数据
     * @param url
     * @param downLoadSize
     * @param code
     */
    public static void getHttpTime(String url,int downLoadSize,int code){
        // Records one network request as a type 25 row, tied to the current activity and page
        // names. With code 200 it uses the start, connect and first-byte times from the three
        // timing methods below, plus the current time as the end. Any other code stores zeros and
        // an error note. The timing methods must be called during the request, before this method;
        // otherwise old or zero times are stored.
        allDataNumber ++;
        saveSharedPreferences();
        long endTime=System.currentTimeMillis();
        AllData allData=new AllData();
        if (code==200){
            allData.setBytes(String.valueOf(downLoadSize));
            allData.setHttpStartTime(httpStartTime);
            allData.setTcpStartTime(tcpStartTime);
            allData.setFirstByteTime(firstByteTime);
            allData.setResponseCode(code);
            allData.setHttpEndTime(endTime);
            allData.setHttpErrInfo("");
        }else {
            allData.setHttpErrInfo("网络请求异常");
            allData.setBytes(String.valueOf(0));
            allData.setHttpStartTime(0);
            allData.setTcpStartTime(0);
            allData.setFirstByteTime(0);
            allData.setResponseCode(code);
            allData.setHttpEndTime(0);
        }
        allData.setNetPerformanceTime(String.valueOf(getTime()));
        allData.setPageEntryActivityname(activityNameStr);
        allData.setPageEntryName(pageNameStr);
        allData.setUrl(url);
        allData.setPerDataNum(1);
        allData.setType(25);
        allData.setWebSite(webSite);
        allData.setSending("yes");
        sqlImpl.insert(allData);
    }

    /**
     * 网络请求时间测试
     */
    private static long httpStartTime,tcpStartTime,firstByteTime;
    /**
     * Stamps the request start time that the next getHttpTime stores.
     */
    public static void getHttpStartTime(){
        httpStartTime=System.currentTimeMillis();
    }
    public static void getTcpStartTime(){
        tcpStartTime=System.currentTimeMillis();
    }
    public static void getFirstByteTime(){
        firstByteTime=System.currentTimeMillis();
    }
    /**
     * 监测触点的界面区域开始位置
     */
    private static MotionEvent motionEvent;
    private static String websitetag;
    /**
     * Uses only ACTION_DOWN presses. It keeps a copy of the event for clickPageIdParameter,
     * recycling the previous copy, and captures the page once. It then appends
     * 'aclk::elapsed::rawX::rawY::::picHeight::activityStart::endstr' to the xy buffer. The buffer
     * is flushed as a type 24 row after 10 clicks or when the page changes. A site change also
     * flushes it and takes a screenshot under the page name plus the site tag.
     */
    public static void appPageimage(MotionEvent event, String activity, Activity pactivity){
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if (motionEvent != null) {
                motionEvent.recycle();
            }
            motionEvent=MotionEvent.obtain(event);
            if (websitetag==null){
                websitetag=webSite;
            }
            getViewPageImage(activity,pactivity);

                // Math.random() is below 1, so this draw is always below 100 and every press is
                // recorded.
                double i = (Math.random()*100);
                if (i<100){
                    // This compares String references, so the site counts as changed whenever
                    // webSite holds a different String object than the one stored in websitetag.
                    if (websitetag!=webSite){
                        getViewPageImage(activity+webSite,pactivity);
                        sendXy(pageChange,xy,0);
                        websitetag=webSite;
                    }

                    xy=xy+"||"+"aclk::"+(System.currentTimeMillis()-activityStartTime)+"::"+event.getRawX()+"::"+event.getRawY()+"::"+"::"+getPicHeight(isScreenOriatationHorizontal(context))+"::"+activityStartTime+"::endstr";
                xyCount+=1;

                if (pageChange==null){
                    pageChange=activity;
                }
                // The tenth press on one page sends all ten clicks. A press on a new page sends
                // the buffer under the old page name and then tracks the new page.
                if (xyCount==10||!pageChange.equals(activity)){
                    sendXy(pageChange,xy,0);
                    pageChange=activity;
                }
                // Restarts the idle count that exectue uses for timed flushes.
                xySendTime=0;
            }

        }
    }
    /**
     * Queues a type 27 row for a click on a control id. It stores the time since activityStartTime
     * and the coordinates of the last press seen by appPageimage; the coordinates are left empty
     * when no press has been seen.
     */
    public static void clickPageIdParameter(String event_activity,String event_page,String event_id){
        allDataNumber++;
        saveSharedPreferences();

        AllData startPageData = new AllData();
        startPageData.setPageEntryActivityname(event_activity);
        startPageData.setPageEntryName(event_page);
        startPageData.setPageStartTime(activityStartTime+"");
        startPageData.setPagetagid("||"+"aclk::"+String.valueOf((getTime()-activityStartTime))+"::"
                +(motionEvent == null ? "" : motionEvent.getRawX())+"::"+(motionEvent == null ? "" : motionEvent.getRawY())+"::"+event_id+"::"+activityStartTime);

        startPageData.setPerDataNum(1);
        startPageData.setType(27);
        startPageData.setWebSite(webSite);
        startPageData.setSending("yes");
        sqlImpl.insert(startPageData);
    }


    /**
     * 表单提交
     */
    public static void formSubmit(String formUrl, String formId){

            // Queues a type 28 row with the form URL and id. isHttp sends it with the
            // activityStartTime current at send time, not one stored in the row.
            allDataNumber++;
            saveSharedPreferences();

            AllData submitDate = new AllData();
            submitDate.setFormInfo("||"+"aformsubmit::submit::"+formUrl+"::"+formId);

            submitDate.setPerDataNum(1);
            submitDate.setType(28);
            submitDate.setWebSite(webSite);
            submitDate.setSending("yes");
            sqlImpl.insert(submitDate);

    }

    /**
     * 记录表单控件数据，输入框监听焦点和文本变化
     */
    public static void getWidgetData(final String filedid, final String name, final Object widget, String value,
            final String hintStr, final String hintType) {
        // Records a form control in etmap and etclickmap under a key of
        // value::elapsed::hint::hintType::activityStart. A one-element array holds the focus flag
        // so the listener classes can change it.
        final String[] focusFlag = {"yes"};
        if (widget instanceof EditText) {
            // An EditText that already has a value is recorded at once as a change. An empty one
            // gets focus and text listeners instead.
            if (value != null && !value.equals("")) {
                String key = value + "::" + (System.currentTimeMillis() - activityStartTime) + "::" + hintStr + "::"
                        + hintType + "::" + activityStartTime;
                etmap.put(key, "INPUT::" + filedid + "::" + name);
                etclickmap.put(key, "||aformitem::achn::");
            } else {
                EditText editText = (EditText) widget;
                // When focus is lost, a click entry is recorded only if no text changed since
                // focus was gained, because typing sets the flag to 'no'.
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            focusFlag[0] = "yes";
                        } else {
                            String key = ((EditText) widget).getText().toString() + "::"
                                    + (System.currentTimeMillis() - activityStartTime) + "::"
                                    + hintStr + "::" + hintType + "::" + activityStartTime;
                            if (focusFlag[0].equals("yes")) {
                                etmap.put(key, "INPUT::" + filedid + "::" + name);
                                etclickmap.put(key, "||aformitem::aclk::");
                            }
                        }
                    }
                });
                // Every text change adds a new entry, because the elapsed time in the key differs
                // each time. Non-empty text is marked as a change and cleared text as a click.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        focusFlag[0] = "no";
                        String key = ((EditText) widget).getText().toString() + "::"
                                + (System.currentTimeMillis() - activityStartTime) + "::" + hintStr
                                + "::" + hintType + "::" + activityStartTime;
                        etmap.put(key, "INPUT::" + filedid + "::" + name);
                        if (((EditText) widget).getText().toString() != null
                                && !((EditText) widget).getText().toString().equals("")) {
                            etclickmap.put(key, "||aformitem::achn::");
                        } else {
                            etclickmap.put(key, "||aformitem::aclk::");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                    }
                });
            }
        } else if (widget instanceof Button) {
            // Buttons, and any widget that is neither an EditText nor a Button, are recorded at
            // once as BUTTON or SELECT with the change prefix.
            String key = value + "::" + (System.currentTimeMillis() - activityStartTime) + "::" + hintStr + "::" + hintType
                    + "::" + activityStartTime;
            etmap.put(key, "BUTTON::" + filedid + "::" + name);
            etclickmap.put(key, "||aformitem::achn::");
        } else {
            String key = value + "::" + (System.currentTimeMillis() - activityStartTime) + "::" + hintStr + "::" + hintType
                    + "::" + activityStartTime;
            etmap.put(key, "SELECT::" + filedid + "::" + name);
            etclickmap.put(key, "||aformitem::achn::");
        }
    }

    /**
     * 汇总表单控件数据并保存
     */
    public static void getFormData(String formUrl, String formId) {
        // Joins all collected control entries into one type 26 row. For each key it adds the
        // etclickmap prefix, then formUrl::formId::etmap value::key. HashMap order is unspecified,
        // so entries need not follow input order. Both maps are emptied afterwards, so controls
        // must be registered again for the next form. An empty map still inserts a row, with empty
        // form text.
        AllData formData = new AllData();
        formData.setPageStartTime("" + activityStartTime);
        formData.setPerDataNum(1);
        formData.setType(26);
        formData.setWebSite(webSite);
        formData.setSending("yes");
        Set<String> keySet = etmap.keySet();
        List<String> keys = new ArrayList<>();
        for (String key : keySet) {
            keys.add(key);
        }
        String formInfo = "";
        for (String key : keys) {
            Log.e("", "遍历：" + etmap.get(key) + "--" + key + "--" + etmap.get(key));
            formInfo = formInfo + etclickmap.get(key) + formUrl + "::" + formId + "::" + etmap.get(key) + "::" + key;
        }
        Log.i("遍历表单", "表单数据：" + formInfo);
        formData.setFormInfo(formInfo);
        sqlImpl.insert(formData);
        // Here the count is taken after the insert, while the other recorders count before it.
        allDataNumber++;
        saveSharedPreferences();
        etmap.clear();
        etclickmap.clear();
    }

    /**
     * 插入数据方法
     * @param
     */
    public  static  void  insertImplData(AllData allData){
        // Stores a row that the caller built, as it is. The caller must set type, site and sending
        // 'yes', because isHttp calls equals on the sending value and dispatches on the type.
        sqlImpl.insert(allData);
        allDataNumber++;
        saveSharedPreferences();
    }

    /**
     * 判断是否限制获取当前页面的屏幕内容
     * @param activity
     */
    public static boolean getScreenPicFlag(String activity){
        // Uses the same once-per-page mark as getViewPageImage. It returns true only the first
        // time a page name is seen since the marks were last cleared, and marks it so later calls
        // return false. It always returns false when screenshots are off.
        if (screenflag){
            SharedPreferences s_sp = context.getSharedPreferences("screendata", Context.MODE_PRIVATE);
            String s_get = s_sp.getString(activity+"getscreen", "no");
            if (s_get.equals("no")){
                SharedPreferences.Editor s_et = context.getSharedPreferences("screendata", Context.MODE_PRIVATE).edit();
                s_et.putString(activity + "getscreen", "yes");
                s_et.commit();
                return Boolean.TRUE;
            }else {
                return Boolean.FALSE;
            }
        }else {
            return Boolean.FALSE;
        }
    }

    /**
     * 返回数据发送状态信息
     */
    public static String getSendData(){
        // Status text built from the sent counter, the last network check and the last in-flight
        // message from isHttp.
        return "已发送数据:"+sendDataNumber+"\n网络状态:"+netTestFlag+"\n发送状态:"+sendTestFlag;
    }

    /**
     * 保存数据总条数
     */
    public static void saveSharedPreferences() {
        // Persists only the total counter; httpSendData saves sendDataNumber. It runs on every
        // record, so each event also costs a synchronous preferences write.
        SharedPreferences settingData1 = context.getSharedPreferences(
                "allDataNum", Context.MODE_PRIVATE);
        settingData1.edit().putInt("allDataNumber", allDataNumber).commit();
    }

    /**
     * 获取时间
     */
    private static long getTime() {
        return nsNumberUtil.getTime();
    }

    /**
     * Ticks in which the queue head stayed in flight. isHttp releases the row at 5.
     */
    private int sendcount;





    /**
     * Runs once per timer period. It refreshes cached fields and retries the remote config while
     * that is pending. When online, it records a launch on a new day, flushes clicks idle for more
     * than 10 ticks, and hands the first stored row to isHttp, so at most one row is sent per
     * tick. When offline, it stops the timer and posts a restart 30 seconds later.
     */
    @Override
    public void exectue() {

        getBaseData();

        intNetType = NetStatus.getAPNType(context);

        if (-1 != intNetType) {//如果有网络连接  从后台获取url和时间
            if (getlinkurl){
                getbase();
            }
        }

        if (-1 != intNetType) {
            // 判断是否为同一天进入，不是则补充启动数据
            if (!nsNumberUtil.getdate().equals(starttime)) {
                starttime = nsNumberUtil.getdate();
                addStartData();
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "accessTimesData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("lastAccessTime", getTime());
                edit.commit();
            }
            List<AllData> dataModels = sqlImpl.searchAllData(AllData.class);
            MyLog.e("","@@@@@未发送数据总长度 = " +dataModels.size());
            xySendTime++;
            if (xySendTime>10&&!xy.equals("")){
                sendXy(pageNameStr,xy,0);
            }

            if (dataModels.size()>0){

                //**********app首次启动发送数据的时候如果ip地址为空则赋为空
                if (dataModels.get(0).getType()==1){
                    // A null launch IP on the queue head is replaced by an empty string in memory
                    // before it is sent.
                    if ("".equals(dataModels.get(0).getStartAppIPAddress()) || dataModels.get(0).getStartAppIPAddress() == null){
                        dataModels.get(0).setStartAppIPAddress("");
                    }
                }

                // Only the first row is sent. Its type, id and sending state drive isHttp, and the
                // whole list goes along so its size can be reported as the queue length.
                isHttp(dataModels.get(0).getType(),dataModels.get(0).getId(),dataModels.get(0).getSending(),dataModels);
            }
            netTestFlag = true ;
        }else {// 无网络
            netTestFlag = false ;
            MyLog.e("","没有网络");
            //取消定时器，30秒后重新启动
            if (timerImp!=null){
                // Nulling timerImp makes the delayed message build a new timer without trying to
                // cancel the old one.
                timerImp.cancel();
                timerImp=null;
            }
            hanlder.sendEmptyMessageDelayed(1, 30 * 1000);
        }

    }



    /**
     * http请求处理方法入口
     */
    private void isHttp(int type, final int id, String isSending, final List<AllData> allData) {

            // A head row already marked 'no' while appEnter is false means an earlier send got no
            // reply, so this tick only counts. On the fifth such tick, the row held in adata is
            // written back with 'yes', and a later tick sends it again. In every other case each
            // branch first marks the row 'no' in the table, then posts the request for its type
            // and passes the reply to httpSendData.
            if (isSending.equals("no") && !appEnter) {
                Log.i("","数据正在发送中...数据ID:"+id+"进入状态"+appEnter+"*"+isSending);
                sendcount ++;
                sendTestFlag = "数据正在发送中...数据ID:"+id+"进入状态"+appEnter+"*"+isSending;
                if (sendcount == 5){
                    adata.setSending("yes");
                    sqlImpl.upData(adata,"id="+id);
                    Log.i("","恢复发送状态："+adata.getSending());
                    sendcount = 0 ;
                    sendTestFlag = "恢复发送状态："+adata.getSending();
                }
            }else {
                SharePre.openReadSharePre(context, "userNameData");
                String uId = SharePre.readData("userid");
                String uName = SharePre.readData("userName");
                // The first send after a launch clears appEnter, which turns the in-flight check
                // above back on.
                appEnter=false;
                Log.e("","打印"+allData.get(0).getSending());
                // Each case uses the row's own site tag and falls back to the current webSite when
                // the row has none. Types 1, 2, 3, 5, 6, 8, 9 and 21 to 28 come from recorders in
                // this class; none here creates types 4, 7 or 10 to 20.
                switch (type) {
                    case 1:
                        MyLog.e("","app进入参数：" + "url= " + appurl + "webSite = " + allData.get(0).getWebSite()
                                + "  uniqueCode = " + uniqueCode + "     MobileType = " + MobileType
                                + " userName = " + allData.get(0).getUserName() + " ipAddress = " + allData.get(0).getStartAppIPAddress()
                                + "  time = " + allData.get(0).getStartAppTime() + "  returnCount = " + returnCount
                                + " appAccessTime = " + appAccessTime + "  version = " + version + "  channel = " + channel + "   models = "
                                + models + "  systems = " + systems + "  screenSize = " + screenSize
                                + "   operators = " + operators + "   internet = " + allData.get(0).getStartAppNetType()
                                + " appFirstTime = " + appFirstTime + "  appLastTime = " + appLastTime + " appCpuRata = "
                                + allData.get(0).getAppCpuRata() + " ispad = " + isPad);
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        // Sends the row id and the queue size with the launch. The direct sends in
                        // addStartData and startAppParameter pass 0 and 0 instead.
                        String startAppJson = HttpRequestUtil.startApp(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), android_id, macAddress,
                                uniqueCode, iMei, MobileType, allData.get(0).getUserName(),
                                allData.get(0).getStartAppIPAddress(), allData.get(0).getStartAppTime(), returnCount, appAccessTime, channel,
                                models, systems, screenSize, operators, allData.get(0).getStartAppNetType(),
                                allData.get(0).getAppCpuRata(), appFirstTime, appLastTime, version, id, allData.size(), isPad,uId,uName);

                        httpSendData(startAppJson, id);

                        break;

                    case 2:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String closeAppJson = HttpRequestUtil.closeApp(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),
                                uniqueCode, MobileType, allData.get(0).getStartAppIPAddress(), returnCount,
                                allData.get(0).getCloseAppTime(), channel, models, systems, screenSize, operators, allData.get(0).getStartAppNetType(),
                                appFirstTime, appLastTime, version, id, allData.size(),uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(closeAppJson, id);

                        break;

                    case 3:
                        MyLog.e("",
                                "页面访问参数： webSite = " + allData.get(0).getWebSite()
                                        == null ? webSite:allData.get(0).getWebSite() + "  uniqueCode = " + uniqueCode
                                        + "     MobileType = " + MobileType + "  activityName = "+allData.get(0).getPageAllData());

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        // The batched types 3, 5 and 6 send the counters sendDataNumber and
                        // allDataNumber where other types send the id and the queue size.
                        String pageEntryJson = HttpRequestUtil.entryPage(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                returnCount, PassParameterTools.uName, allData.get(0).getPageAllData(), version, sendDataNumber, allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        MyLog.e("","pageEntryJson参数为："+pageEntryJson);
                        httpSendData(pageEntryJson, id);

                        break;

                    case 4:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String pageExitJson = HttpRequestUtil.exitPage(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getPageLeaveActivityName(), allData.get(0).getPageLeaveName(), allData.get(0).getPageEndTime(),
                                version, id, allData.size(),uId,uName,android_id,macAddress,test_id,version_id);
                        httpSendData(pageExitJson, id);

                        break;
                    //触屏事件分析
                    case 5:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String touchEventAllJson = HttpRequestUtil.entryEventAnalysis(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                returnCount, allData.get(0).getTouchEventAllData(), version, sendDataNumber, allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(touchEventAllJson, id);

                        break;

                    //用户属性
                    case 8:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String userNameJson = HttpRequestUtil.getUserName(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getUserName(), allData.get(0).getUserNameFlag(), allData.get(0).getUserNewLogin(),
                                allData.get(0).getUserPro(), version, id, allData.size(),uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(userNameJson, id);

                        break;


                    //持续性分析方法
                    case 6:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String persistEntryJson = HttpRequestUtil.entryPersistAnalysis(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                returnCount,allData.get(0).getSustainAllData(),version, sendDataNumber, allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(persistEntryJson, id);

                        break;
                    case 7:

                        adata= allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String persistExitJson = HttpRequestUtil.exitPersistAnalysis(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),  uniqueCode, MobileType,
                                allData.get(0).getSustainLeaveActivtiyName(),allData.get(0).getSustainLeavePageName(),allData.get(0).getSustainEndTime(),version,id, allData.size(),uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(persistExitJson, id);
                        break;

                    // 用埋点电商接口
                    case 9:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        String viewGoodsJson = HttpRequestUtil.viewGoods(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getGoodsTransacAllData(), version,sendDataNumber, allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);
                        httpSendData(viewGoodsJson, id);

                        break;
                    case 10:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String addCartItemJson = HttpRequestUtil.addCartItem(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getAddGoodsId(), allData.get(0).getAddGoodsPrice(), allData.get(0).getAddGoodsNum(),
                                allData.get(0).getAddUserName(), allData.get(0).getAddTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);
                        httpSendData(addCartItemJson, id);

                        break;
                    case 11:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String checkoutCartJson = HttpRequestUtil.checkoutCart(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getCheckoutCarTime(), version,id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(checkoutCartJson, id);

                        break;
                    case 12:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String addOrderJson = HttpRequestUtil.addOrder(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getAddorderOrderId(), allData.get(0).getAddorderOrderATotal(), allData.get(0).getAddorderOrderTax(), allData.get(0).getAddorderOrderOffer(),
                                allData.get(0).getAddorderOrderNum(), allData.get(0).getAddorderUserName(), allData.get(0).getAddorderPayMethod(),
                                allData.get(0).getAddorderTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(addOrderJson, id);

                        break;
                    case 13:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String addOrderItemJson = HttpRequestUtil.addOrderItem(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getOrderItemOrderId(), allData.get(0).getOrderItemGoodsId(), allData.get(0).getOrderItemGoodsPrice(),
                                allData.get(0).getOrderItemGoodsOffer(), allData.get(0).getOrderItemGoodsNum(), allData.get(0).getOrderItemTime(), version,id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(addOrderItemJson, id);

                        break;
                    case 14:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String addOrderPayJson = HttpRequestUtil.addOrderPay(appurl, allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getOrderPayOrderId(), allData.get(0).getOrderPayMethod(), allData.get(0).getOrderPayTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(addOrderPayJson, id);

                        break;
                    case 15:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String addOrderComplateJson = HttpRequestUtil.addOrderComplate(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getOrderComplateOrderId(), allData.get(0).getOrderComplateTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(addOrderComplateJson, id);

                        break;
                    case 16:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String cartItemJson = HttpRequestUtil.delcartItem(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getDelcarGoodsId(), allData.get(0).getDelcarTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(cartItemJson, id);
                        break;
                    case 17:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String emptyCart = HttpRequestUtil.emptyCart(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getEmptyCartTime(), version,id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(emptyCart, id);

                        break;
                    case 18:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String delorderItem = HttpRequestUtil.delorderItem(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getDelcarItemOrderId(), allData.get(0).getDelcarItemGoodsId(),
                                allData.get(0).getDelcarItemTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(delorderItem, id);
                        break;
                    case 19:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String delorDerPay = HttpRequestUtil.delorDerPay(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getDelorDerpayOrderId(), allData.get(0).getDelorDerpayTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(delorDerPay, id);

                        break;
                    case 20:

                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        String delorDer = HttpRequestUtil.delorDer(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode, MobileType,
                                allData.get(0).getDelOrderId(), allData.get(0).getDelcarTime(), version, id, allData.size(),android_id,macAddress,test_id,version_id);

                        httpSendData(delorDer, id);

                        break;

                    case 21:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        String errorJson=HttpRequestUtil.error(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode,
                                MobileType,allData.get(0).getError(),allData.get(0).getErrorStartTime(),version,id,
                                        allData.size(),uId,uName,android_id,macAddress,test_id,version_id);
                        httpSendData(errorJson,id);
                        break;

                    case 22:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        String redirectUrl=HttpRequestUtil.sendMessage(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode,
                                "android",nsNumberUtil.getMobileType(),nsNumberUtil.getMobileSystem(),String.valueOf(System.currentTimeMillis()),uId,uName);
                        httpSendData(redirectUrl,id);
                        break;

                    case 23:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        MyLog.i("","截屏上传");
                        // Screenshot, click, form and tag rows send the width*height text for the
                        // orientation stored in the row, through setScreenWHSise.
                        String pictureJson=HttpRequestUtil.httpRequestPost(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),MobileType,
                                allData.get(0).getPageEntryName(),allData.get(0).getPicBase64(),
                                setScreenWHSise(allData.get(0).isScreenSize()),version);

                        httpSendData(pictureJson,id);

                        break;

                    case 24:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);
                        String xyJson=HttpRequestUtil.getTouchPageXY(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode,MobileType,
                                version,allData.get(0).getPageEntryActivityname(),allData.get(0).getPageEntryName(),
                                allData.get(0).getXy(),setScreenWHSise(allData.get(0).isScreenSize()),id,allData.size(),uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(xyJson,id);

                        break;
                    case 25:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String httpJson=HttpRequestUtil.httpConnectTime(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(), uniqueCode,MobileType,
                                allData.get(0).getPageEntryActivityname(),allData.get(0).getPageEntryName(),version,
                                allData.get(0).getHttpStartTime(),allData.get(0).getTcpStartTime(),allData.get(0).getFirstByteTime(),allData.get(0).getHttpEndTime(),
                                allData.get(0).getBytes(),allData.get(0).getResponseCode(),allData.get(0).getHttpErrInfo(),allData.get(0).getUrl(),allData.get(0).getHttpEndTime(),
                                sendDataNumber,allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(httpJson,id);

                        break;

                    case 26:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String formInfoJson=HttpRequestUtil.getFormInfo(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),
                                uniqueCode,MobileType,version,allData.get(0).getFormInfo(),
                                allData.get(0).getPageStartTime(),setScreenWHSise(allData.get(0).isScreenSize()),sendDataNumber,allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(formInfoJson,id);

                        break;

                    case 27:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String tagidJson=HttpRequestUtil.getPageTag(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),
                                uniqueCode,MobileType,version,allData.get(0).getPageEntryActivityname(),allData.get(0).getPageEntryName(),
                                allData.get(0).getPagetagid(),allData.get(0).getPageStartTime(),setScreenWHSise(allData.get(0).isScreenSize()),
                                sendDataNumber,allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(tagidJson,id);

                        break;

                    case 28:
                        adata = allData.get(0);
                        adata.setSending("no");
                        sqlImpl.upData(adata,"id="+id);

                        String formsubmitJson=HttpRequestUtil.submitForm(appurl,allData.get(0).getWebSite()==null?webSite:allData.get(0).getWebSite(),
                                uniqueCode,MobileType,version,allData.get(0).getFormInfo(), activityStartTime+"",sendDataNumber,allDataNumber,uId,uName,android_id,macAddress,test_id,version_id);

                        httpSendData(formsubmitJson,id);


                        break;
                }
            }

    }



    /**
     * http方法发送数据
     *
     * @param strJson
     */
    private void httpSendData(String strJson, int id) {
        Log.e("TTTTCC", "strJson"+strJson);
        Log.e("TTTT", strJson+"id"+id);
        try {

            // Any non-null reply counts as delivered: the sent counter grows by the row's entry
            // count, the row is deleted and the failure streak resets. A null reply leaves the row
            // marked 'no', so isHttp waits five ticks before it is sent again. An exception is
            // only printed and likewise leaves the row in flight.
            if (strJson != null) {
                Log.e("TTTT", strJson+"id"+id);
                MyLog.e("strJson =ok== " + strJson);//打印json数据
                //累加已发送数据条数
                sendDataNumber=(sendDataNumber+1)+sqlImpl.findById(id,AllData.class).getPerDataNum()-1;
                SharedPreferences settingData1 = context.getSharedPreferences(
                        "allDataNum", Context.MODE_PRIVATE);
                settingData1.edit().putInt("sendDataNumber", sendDataNumber).commit();
                MyLog.e("","上传成功"+sendDataNumber);

                // 发送成功后删除该条数据
                sqlImpl.deleteById(AllData.class, id);
                MyLog.e("","数据库中数据总条数："+" = "+allDataNumber);
                connectCount = 0;//彻底发送成功后归0

            } else {
                MyLog.e("strJson =ok== " + strJson);
                connectCount++;
                // After 10 failures in a row, the timer stops and a restart is posted delayTime
                // minutes later; 5 minutes gives 5*60*1000 = 300000 ms.
                if (connectCount >= 10) { // 连续10次没有发送成功，就停下定时器，延迟delayTime分钟后重启
                    //取消定时器并且重新获取
                    if (timerImp != null) {//如果计时器存在
                        timerImp.cancel();
                        timerImp = null;
                    }
                    hanlder.sendEmptyMessageDelayed(1, delayTime * 60 * 1000);
                    connectCount = 0;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * True when the configuration's screen size bucket is large or bigger.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Stores the flag and flushes pending clicks for the tracked page with screensize 1, so the
     * row records the opposite of the current landscape flag. An empty buffer records nothing.
     */
    public static void setScreenState(boolean b){
        screenState=b;
        sendXy(pageChange, xy,1);

    }

    //传入参数为是否为横屏参数
    public static String setScreenWHSise(boolean flag){
        // Orders the stored width and height by orientation. With screenSize '1080*1920', portrait
        // gives '1080*1920' and landscape '1920*1080'. screenWH must already have been loaded by
        // getBaseData.
        if (flag){
            Log.i("00000","发送的横竖屏="+flag+"="+screenWH[1]+"*"+screenWH[0]);
        return screenWH[1]+"*"+screenWH[0];
        }else {
            Log.i("00000","发送的横竖屏="+flag+"="+screenWH[0]+"*"+screenWH[1]);
            return screenWH[0]+"*"+screenWH[1];
        }

    }
    /**
     * Returns an empty string without writing anything when WRITE_EXTERNAL_STORAGE is not granted.
     * Otherwise it writes a JPEG at quality 20 to the app cache directory as the file name plus
     * '.jpg' and asks the media scanner to index it. It returns the same bytes as Base64 with the
     * DEFAULT flag, which inserts line breaks.
     */
    private static String imgToBase64(Bitmap bitmap,String fileName,Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            return "";
        }
        File sdcardTempFile = new File(context.getCacheDir(),fileName+".jpg" );

        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(sdcardTempFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A null bitmap also yields an empty string, after the output file has been opened.
        if (bitmap==null){
            MyLog.i("","屏幕未获取");
            return "";
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
            if (outStream != null) {
                outStream.write(baos.toByteArray());
                outStream.close();
            }

            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] bytes = baos.toByteArray();
        MyLog.i("","截屏成功"+bytes.length/1024);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sdcardTempFile)));
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }
    /**
     * Splits 'W*H' into two strings. Null, empty or '*'-less input gives null, and the methods
     * that index screenWH assume a well-formed screenSize.
     */
    public static String[] getScreenWH(String screen) {
        String[] strs=null;
        if (screen==null || screen.equals("")){
            return strs;
        }else {
            if (screen.contains("*")){
                strs=screen.split("\\*");
                return strs;
            }
        }
        return strs;
    }

    /**
     * Picks the stored value by orientation: with '1080*1920', landscape returns '1080' and
     * portrait '1920'. Click entries use it as the picture height.
     */
    public static String getPicHeight(boolean isScreenOriatationHorizontal){
        if (isScreenOriatationHorizontal){
            return screenWH[0];
        }else {
            return screenWH[1];
        }
    }

    /**
     * True only for ORIENTATION_LANDSCAPE; portrait and undefined orientation both give false.
     */
    public static boolean isScreenOriatationHorizontal(Context context) {
        Configuration cf = context.getResources().getConfiguration();
        int ori = cf.orientation;
        boolean isHorizontalScreen = ori == Configuration.ORIENTATION_LANDSCAPE;

        return isHorizontalScreen;

    }

    /**
     * Current site tag, last set by the config loaders or setWebsiteAppurl.
     */
    public static String getWebSite(){
        return webSite;
    }
    public static String getUserCode(){
        return uniqueCode;
    }

}
