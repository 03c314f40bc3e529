/*
 * Boots process-wide services when the app process starts, exposes itself as a singleton with
 * accessors for the injected network services, and caches shared data in lazily created fields.
 * onCreate sets up storage, the device UUID, dependency injection, logging and analytics pre-init,
 * then calls startInit unless this is the first launch. startInit initializes push, crash
 * reporting, location, IM and the X5 web core, unless the user has rejected permissions. A
 * lifecycle callback counts started activities to detect moves between foreground and background.
 * While the app is in the background it tells the IM SDK, updates the badge and turns incoming
 * messages into local notifications.
 */
package com.norletor.yuyin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.norletor.yuyin.R;
import com.norletor.yuyin.app.d.AppComponent;
import com.norletor.yuyin.app.d.AppModule;
import com.norletor.yuyin.app.d.DaggerAppComponent;
import com.norletor.yuyin.app.domain.c.Gift;
import com.norletor.yuyin.app.domain.c.RegistNew;
import com.norletor.yuyin.app.helper.IMConfigHelper;
import com.norletor.yuyin.base.netapi.CommonService;
import com.norletor.yuyin.base.netapi.FileService;
import com.norletor.yuyin.base.thirdpush.HUAWEIHmsMessageService;
import com.norletor.yuyin.base.utils.notify.NotificationCompatUtil;
import com.norletor.yuyin.base.utils.notify.PushNotificationHelper;
import com.norletor.yuyin.data.sp.UserShared;
import com.norletor.yuyin.tools.AppStringUtil;
import com.norletor.yuyin.tools.BrandUtil;
import com.norletor.yuyin.tools.NotificationUtil;
import com.norletor.yuyin.tools.pagestate.my.MyPageManager;
import com.norletor.yuyin.tuikit.liteav.model.CallModel;
import com.norletor.yuyin.tuikit.liteav.ui.TRTCAudioCallActivity;
import com.norletor.yuyin.tuikit.liteav.ui.TRTCVideoCallActivity;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.TUIKit;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.base.IMEventListener;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.norletor.yuyin.tuikit.qcloud.tim.uikit.utils.TUIKitUtils;
import com.norletor.yuyin.ui.index.common.launch.LaunchActivity;
import com.norletor.yuyin.ui.index.im.ChatActivity;
import com.norletor.yuyin.ui.index.index.IndexHaoNanAppActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Must be registered as the application class so that onCreate runs before any activity. Every
 * static accessor here depends on instance, which is assigned during onCreate.
 */
public class App extends Application {
    private static App instance;
    private AppComponent mAppComponent;
    /**
     * Created when the Application object is constructed, on that thread. Its only queued work is
     * the delayed lost-call notification, so clearing all of its callbacks cancels that timeout.
     */
    private Handler mHandler = new Handler();
    private RegistNew registNew;
    /**
     * Created empty on first access by its getter and then shared for the life of the process.
     * Nothing in this class fills it.
     */
    private List<String> userImgs;
    private Map<String,Gift> giftData;

    /**
     * Both flags are only stored and returned here; their meaning is set by whoever calls the
     * setters.
     */
    private boolean isBlockS;
    private boolean isCall;


    static {
        // Runs once when the class loads, before any activity inflates a layout, so that vector
        // drawables can be loaded from resources through the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化MMKV
        String path = MMKV.initialize(this);
        LogUtils.i("mmkv root: " + path);

        // Generates a random UUID only when none is stored. Every later launch therefore reuses
        // the first value for this install.
        if (StringUtils.isEmpty(UserShared.with().getMyUUID())) {
            UserShared.with().setMyUUID(UUID.randomUUID().toString());
        }

        MyPageManager.initWhenAppOnCreate(
                getApplicationContext(),
                R.layout.view_haonan_page_empty,
                R.layout.view_haonan_page_loading,
                R.layout.view_haonan_page_error
        );

        // 初始化Dagger
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Injection runs before instance is published. As a result, getService and getFileService
        // never see a half-built component once onCreate has finished.
        mAppComponent.inject(this);
        instance = this;
        // Turning logging off here also silences every later LogUtils call in this class,
        // including the error handler and the notification logs below.
        LogUtils.getConfig().setLogSwitch(false);

        Utils.init(this);

        // 创建默认的用户通知Channel
        NotificationUtil.getInstance().createNotificationChannel(
                getApplicationContext(),
                "SZYY_BASIC",
                "基础",
                "App的基础通知"
        );

        //rxjava2全局的Erorr处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("onRxJavaErrorHandler ---->: " + throwable.getMessage());
            }
        });

        // 友盟分析
        String appChannel = AppStringUtil.getChannelStr(getApplicationContext());

        // Only pre-initializes analytics here; full initialization is not done in this class.
        UMConfigure.preInit(getApplicationContext(),"YOUR_UMENG_APP_KEY",appChannel);

        // On first launch the rest of the SDK setup is skipped. startInit is public so that it can
        // be called later, once the first-launch flow has finished.
        if (UserShared.with().isAppFirstLogin()) { // App是首次启动
            return;
        }

        startInit();
    }


    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static App getApp() {
        return instance;
    }

    /**
     * Reaches through the static instance, so calling this before onCreate has assigned it throws
     * a NullPointerException.
     */
    public static CommonService getService() {
        return instance.getAppComponent().httpMethods().getCommonService();
    }

    public static FileService getFileService() {
        return instance.getAppComponent().fileService();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which comes before onCreate, so that classes in the secondary
        // dex files can be loaded by the time onCreate uses them.
        MultiDex.install(this);
    }

    //bugly
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = ProcessUtils.getCurrentProcessName();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports crashes only from the main process, whose name equals the package name. If the
        // process name cannot be read, it is treated as the main process. For example, a ":push"
        // subprocess would not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Created lazily on the first call, and the same object is returned for every later call in
     * the process.
     */
    public RegistNew getRegistNew() {
        if (registNew == null) {
            registNew = new RegistNew();
        }
        return registNew;
    }

    public Map<String, Gift> getGiftList(){
        if (null==giftData){
            giftData=new HashMap<>();
        }
        return giftData;
    }



    public List<String> getUserImgs(){
        if (null==userImgs){
            userImgs=new ArrayList<>();
        }
        return userImgs;
    }

    public void setBlockS(boolean s) {
        isBlockS = s;
    }

    public boolean isBlockS() {
        return isBlockS;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public boolean isCall() {
        return isCall;
    }

    /**
     * 初始化IM
     */
    private void initIM() {
        // The IM kit is initialized before any push or lifecycle hooks. The lifecycle callback
        // registered below calls into it as soon as an activity starts or stops.
        TUIKit.init(this, 1400481067, new IMConfigHelper().getConfigs());

        //增加OPPO手机
        HeytapPushManager.init(this, true);

        initPush(); // 厂商推送

        // Foreground tracking begins only here, once the IM setup has run. This means nothing is
        // tracked when startInit exits early.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback()); // 应用回退到后台显示通知
    }

    /**
     * 初始化厂商推送
     */
    private void initPush() {
        // 小米厂商推送，手机为小米或者Redmi
        if (BrandUtil.isBrandXiaoMi()) {// 需要申请AppId和AppKey
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            // 华为厂商推送，手机为华为或者荣耀
        } else if (BrandUtil.isBrandHuawei()) {
            // Turning on push completes asynchronously; the result is only logged, and a failure
            // does not stop the rest of the setup.
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtils.i("huawei turnOnPush Complete");
                    } else {
                        LogUtils.i("huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });

            // 魅族厂商推送，手机为魅族
        } else if (MzSystemUtils.isBrandMeizu(this)) {
            PushManager.register(this, "", "");

            // vivo推送，手机为VIVO
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(getApplicationContext()).initialize();
        }
    }


    public void startInit(){
        // If the user has rejected permissions, none of the third-party SDKs are initialized in
        // this process.
        if (UserShared.with().isAppRejectPermission()) { // 是否拒绝权限
            return;
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        initBugly();

        // 百度定位SDK的初始化
        SDKInitializer.initialize(getApplicationContext());

        initIM();
        initPush();

        // 初始化X5内核
        initX5();
    }



    /**
     * Removes every pending callback on mHandler, which here is only the 30-second lost-call
     * notification.
     */
    private void cancelTimeout(){
        mHandler.removeCallbacksAndMessages(null);
    }
    private void initX5() {
        // Both callbacks only log or do nothing. When the X5 core fails to load, the SDK falls
        // back to the system web view by itself, as the log text notes.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.d(" x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核 : " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    /**
     * 对应用处于前台还是后台做判断
     */
    class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        /**
         * Goes up in onActivityStarted and down in onActivityStopped. A value of 0 means no
         * activity is visible.
         */
        private int foregroundActivities = 0;
        /**
         * Set in onActivityStopped and read in the next onActivityStarted, so a rotation that
         * briefly drops the count to 0 does not trigger the foreground path.
         */
        private boolean isChangingConfiguration;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            LogUtils.i("onActivityCreated bundle: " + bundle);
            // A non-null bundle means the activity is being recreated from saved state. In that
            // case LaunchActivity is started in a new task in addition to the recreated activity.
            if (null != bundle) {
                Intent intent = new Intent(activity, LaunchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++foregroundActivities;
            // Only the first visible activity counts as entering the foreground. For example, with
            // the count going from 0 to 1 after a real background period, this runs; after a
            // rotation, the saved flag blocks it.
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                LogUtils.i("application enter foreground");
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("doForeground success");
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        LogUtils.e("doForeground err = " + errorCode + ", desc = " + errorDesc);
                    }
                });

                // 回到前台，移除监听
                TUIKit.removeIMEventListener(mIMEventListener);
                ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
                cancelTimeout();
            }
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            --foregroundActivities;
            // The count has reached 0 and the activity is not stopping for a configuration change,
            // so the app has really gone to the background.
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                LogUtils.i("application enter background");
                // The current unread total is passed to the IM SDK's background call.
                int unreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("doBackground success");
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc) {
                        LogUtils.e("doBackground err = " + errorCode + ", desc = " + errorDesc);
                    }
                });

                // 应用退到后台，显示通知
                TUIKit.addIMEventListener(mIMEventListener);
                ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
            }
            // Remembered so that the matching restart after a configuration change skips the
            // foreground branch.
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * Attached only while the app is in the background. It forwards every unread-count change
         * to the badge helper.
         */
        private ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                // 这个是角标，相当于消息红点，（目前只找到华为的）
                HUAWEIHmsMessageService.updateBadge(App.getApp(), count);
            }
        };
        private IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                //视频通话应用在前台不弹通知
                if (ActivityUtils.getTopActivity() instanceof TRTCAudioCallActivity) {
                    return;
                }
                if (ActivityUtils.getTopActivity() instanceof TRTCVideoCallActivity) {
                    return;
                }

                if(msg.isSelf()){
                    return;
                }

                // Messages that the kit marks as not meant for the user produce no notification.
                if (TUIKitUtils.ignoreNotification(msg)) { // 判断Message是否给通知用户展示
                    return;
                }
                // A new message cancels any pending lost-call timeout before its own notification
                // is posted.
                mHandler.removeCallbacksAndMessages(null); // 1.如果有超时任务先移除，接着拉起当前的通知
                //视频通话应用在后台弹窗，自定义数据类型
                boolean isDialing = true; // 是否是接打视频通话
                String title = null;
                String description = null;
                // Only a call payload whose action is 1 counts as dialing. A null model, meaning
                // the message is not a call, and any other action both give false.
                CallModel model = CallModel.convert2VideoCallData(msg);
                if(null!=model){
                    if (model.action == 1) {// 呼叫
                        isDialing = true;
                    } else {
                        isDialing = false;
                    }
                }else{
                    isDialing = false;
                }
                LogUtils.e("App ------>","isDialing: "+isDialing);

                // A title or description set in the message's offline push info takes priority
                // over the built-in rules below.
                V2TIMOfflinePushInfo offlinePushInfo = msg.getOfflinePushInfo();
                if (offlinePushInfo != null) { // 检查下是否设置了离线推送Title或者描述
                    title = offlinePushInfo.getTitle();
                    description = offlinePushInfo.getDesc();
                }
                if (TextUtils.isEmpty(title)) { // title为空，则使用内置的显示规则
                    // 给通知的抬头赋值
                    if (TextUtils.isEmpty(msg.getGroupID())) { // 单聊
                        if (!TextUtils.isEmpty(msg.getFriendRemark())) { // 好友备注
                            title = msg.getFriendRemark();
                        } else if (!TextUtils.isEmpty(msg.getNickName())) { // 昵称
                            title = msg.getNickName();
                        } else {
                            title = msg.getUserID();
                        }
                    } else { // 群聊
                        title = msg.getGroupID();
                    }
                }

                if (TextUtils.isEmpty(description)) {
                    // When no description was supplied, it comes from the extra text of the
                    // converted message info.
                    description =  MessageInfoUtil.createMessageInfo(msg).getExtra().toString();
                }

                Intent intent;

                if (isDialing) { // 通话邀请跳转首页

                    // Call invitations open IndexHaoNanAppActivity, carrying the call model and
                    // its fields as extras. The new-task flag is required because this activity is
                    // started from the application context.
                    intent = new Intent(App.getApp(), IndexHaoNanAppActivity.class);

                    intent.putExtra("chatInfo", model);

                    intent.putExtra("callId", model.callId);//通话Id
                    if (model.invitedList != null && model.invitedList.size() > 0) {
                        // The invited IDs are copied into an ArrayList so that the list is stored
                        // under the ArrayList type when put as an extra. An empty or null list
                        // adds no extra.
                        ArrayList<String> receivedInvitedList = new ArrayList<>();
                        for (String id : model.invitedList) {
                            receivedInvitedList.add(id);
                        }
                        intent.putExtra("invitedList", receivedInvitedList);
                    }
                    intent.putExtra("groupId", model.groupId);//群ID
                    intent.putExtra("sender", model.sender);//发送者
                    intent.putExtra("data", model.data);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    LogUtils.i("---------->>>>>>>>>1  参数封装完。。。。");
                } else {

                    ChatInfo chatInfo = new ChatInfo();
                    // Type 2 marks a group conversation and type 1 a one-to-one conversation.
                    // ChatActivity receives the id, type, name and image as separate extras.
                    if (!TextUtils.isEmpty(msg.getGroupID())) { // 群会话
                        chatInfo.setId(msg.getGroupID());
                        chatInfo.setType(2);
                    } else { // 单聊
                        chatInfo.setId(msg.getUserID());
                        chatInfo.setType(1);
                    }
                    chatInfo.setHeadImage(msg.getFaceUrl());
                    chatInfo.setChatName(title);
                    intent = new Intent(App.getApp(), ChatActivity.class);
                    intent.putExtra("CHAT_INFO_ID", chatInfo.getId());
                    intent.putExtra("CHAT_INFO_TYPE", chatInfo.getType());
                    intent.putExtra("CHAT_INFO_NAME", chatInfo.getChatName());
                    intent.putExtra("CHAT_INFO_IMAGE", chatInfo.getHeadImage());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                if (isDialing) { // 是否接打视频通话
                    // If 30 seconds pass with no newer message and no return to the foreground
                    // (either one removes this runnable), call notification 521 is cancelled and
                    // replaced by a "call lost response" notification with id 522.
                    mHandler.postDelayed(() -> { // 3.如果继续延时执行Runnable，则说明需要新建一个离线通知页面
                        NotificationCompatUtil.cancel(App.getApp(), 521); // 4.新建通知，同时删除上一个通知
                        PushNotificationHelper.notifyMessage(
                                App.this.getApplicationContext(),
                                522,
                                "",
                                "通话失去响应",
                                new Intent(App.getApp(), IndexHaoNanAppActivity.class)
                        );
                    }, 30000L); // 2.后台接到通知，延时30S后执行
                    // The call notification always uses id 521, so a later notification for the
                    // same call replaces it rather than adding another.
                    PushNotificationHelper.notifyCall(
                            App.this.getApplicationContext(),
                            521,
                            title,
                            description,
                            intent
                    );
                } else {
                    // An ordinary message removes any call notification with id 521 and posts
                    // under id 522, so it replaces the previous message notification instead of
                    // stacking with it.
                    NotificationCompatUtil.cancel(App.getApp(), 521); // 新建通知，同时删除上一个通知
                    PushNotificationHelper.notifyMessage(
                            App.this.getApplicationContext(),
                            522,
                            title,
                            description,
                            intent
                    );
                }
            }
        };
    }
}
