/*
 * Runs an Android game as an OpenGL ES activity: a GLSurfaceView calls onSurfaceCreated,
 * onSurfaceChanged and onDrawFrame on its render thread, and each frame updates and draws the
 * scene manager, then the subclass's update and render hooks, then sleeps to hold a target frame
 * rate. Touch and key events are scaled into the fixed logical size d_bufWidth by d_bufHeight,
 * kept per pointer in uiTouchInfo, and offered first to the scene manager and then to the subclass
 * hooks. Purchases go through pay, which stores payId and starts billing; on a success callback
 * paySucess grants and saves the item for that same payId.
 */
package com.t3.t3opengl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.ControlAction;
import com.t3.t3window.AndroidDialog;
import com.t3.t3window.Loading;
import com.t3.t3window.Logo;
import com.t3.t3window.SceneMgr;
import com.cymevo.template.newLayerr.gameUI_0;
import com.cymevo.template.newScenee.Game_0;
import com.cymevo.template.newScenee.new_VIP_0;
import com.cymevo.template.newScenee.new_fanPai_0;
import com.cymevo.template.newScenee.new_liBaoChaoJi;
import com.cymevo.template.newScenee.new_liBaoHaoJin_0;
import com.cymevo.template.newScenee.new_liBaoXinShou_0;
import com.cymevo.template.newScenee.new_liBaoZhengZhan_0;
import com.cymevo.template.newScenee.new_qiangHua_0;
import com.cymevo.template.newScenee.new_shop_0;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 游戏主框架类（必须集成此类）
 */
public abstract class MainGame extends Activity implements
        GLSurfaceView.Renderer, View.OnTouchListener {

    /**
     * Screen pixels per logical unit, set in onSurfaceChanged; with a 1600-wide screen and
     * d_bufWidth 800, d_WidthScale is 2.
     */
    public static float d_HeightScale;
    public static float d_WidthScale;
    /**
     * Set in onCreate and read by static helpers and the pay callback, so those must not run
     * before the activity is created.
     */
    public static MainGame d_activity;
    public static float d_scrnHeight;
    public static float d_scrnWidth;
    GLSurfaceView glView;
    SceneMgr d_sceneManager;
    public static MainGame instance;
    /**
     * Frame counters and millisecond timestamps shared by the FPS count and the sleep-based frame
     * limiter in onDrawFrame.
     */
    int fps = 0;
    int lastFPS = 0;
    long en = 0;
    long lastTime = 0;
    /**
     * How much longer than asked the previous Thread.sleep lasted; it is subtracted from the next
     * sleep so the average frame time stays on target.
     */
    long OverTime = 0;
    long st = 0;
    long et = 0;
    long sleepTime = 0;
    boolean isShowFPS = true;
    int frameRate = 60;
    /**
     * Target milliseconds per frame, about 16.67 at 60 fps; setFps keeps it in step with
     * frameRate.
     */
    float d_sleepTime = 1000.0F / frameRate;

    /** 设置是否展示触摸动画 */
    boolean showTouch;
    /**
     * One slot per pointer id, 0 to 9; state 3 marks a slot with no finger down, 0 a fresh press
     * and 1 a press that has moved.
     */
    TouchInfo uiTouchInfo[];// 屏幕触摸信息
    /**
     * Logical coordinate space that drawing and touch positions use; setSize may change it, but it
     * must do so before onSurfaceChanged computes the scales.
     */
    public static float d_bufWidth = 800;
    public static float d_bufHeight = 480;
    /**
     * Inverse of the screen scales; they map raw touch pixels back into logical units, so with a
     * scale of 2 a touch at x=1000 becomes 500.
     */
    float d_WidthTouchScale;
    float d_HeightTouchScale;

    /**
     * Frame-to-frame time in milliseconds; runtime is what lastTime() returns.
     */
    static long time = 0;
    static long temptime = 0;
    static int runtime = 0;

    /**
     * Static, so it outlives a lost GL context; onSurfaceCreated runs main() only while it is
     * false and calls againLoad otherwise.
     */
    static boolean isInit = false; // 是否初始化

    /**
     * Billing result handler: code 1 grants the item through paySucess using the current payId,
     * code 2 reports failure, any other code reports a cancel.
     */
    public static GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
            String result = "";
            switch (resultCode) {
                case 1:
                    d_activity.paySucess();
                    break;
                case 2:
                    result = "购买道具：[" + billingIndex + "] 失败！";
                    break;
                default:
                    result = "购买道具：[" + billingIndex + "] 取消！";
                    break;
            }
            Toast.makeText(MainGame.d_activity, result, Toast.LENGTH_SHORT).show();
        }
    };

    // =====循环主框架
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // d_activity must be set before init(), since subclass init code and static helpers reach
        // the activity through it.
        d_activity = this;
        init();

        // Window features must be requested before setContentView, which happens further down.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ============================
        glView = new GLSurfaceView(this);

        glView.setRenderer(this);

        glView.setOnTouchListener(this);

        t3.mainGame = this;
        d_sceneManager = t3.sceneMgr;
        d_sceneManager.set_state(1);
        // All ten slots start in state 3 so that neither the touch overlay nor the cancel handling
        // treats them as pressed.
        uiTouchInfo = new TouchInfo[10];
        showTouch = false;
        for (int i = 0; i < 10; i++) {
            uiTouchInfo[i] = new TouchInfo();
            uiTouchInfo[i].id = i;
            uiTouchInfo[i].state = 3;
        }

        GLRender.getSingleton();

        // Seeds the timer's clock; onDrawFrame refreshes it each frame.
        t3.timerMgr.listTime = System.currentTimeMillis();

        setContentView(glView);

        context = d_activity;

        // 在线参数控制
        onlionContrl();
        // Twelve prices, the same count as BUTTONS, Name and the pay ids 1 to 12.
        priceOfGoods = new float[]{0.1F, 6.0F, 10.0F, 20.0F, 30.0F, 10.0F, 29.0F, 16.0F, 10.0F, 20.0F, 10.0F, 10.0F};

        GameInterface.initializeApp(d_activity);
    }

    /*
     * 最值得注意的函数，游戏的循环主体
     */
    @Override
    public void onDrawFrame(GL10 gl2) {
        // On the first frame there is no previous timestamp, so runtime stays 0; later frames
        // store the elapsed milliseconds since the previous frame.
        if (time == 0) {
            time = System.currentTimeMillis();
        } else {
            temptime = System.currentTimeMillis();
            runtime = (int) (temptime - time);
            time = temptime;
        }
        st = System.currentTimeMillis();
        t3.timerMgr.listTime = st;
        // The scene manager is updated before the subclass update and drawn before the subclass
        // render, so subclass drawing lands on top of the scenes.
        d_sceneManager.window_upDate();

        update();
        // Clears colour and depth each frame to the colour set by setBackgroundColour.
        gl2.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        // 启动顶点数组和纹理坐标数组
        gl2.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl2.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        d_sceneManager.window_render();
        render(GLRender.getSingleton());

        // ----显示触摸动画
        if (showTouch) {
            // Debug overlay: each pressed pointer gets a red crosshair and a circle whose radius
            // is 300 times the reported touch size.
            for (int i = 0; i < 10; i++) {
                if (uiTouchInfo[i].state != 3) {
                    float x = t3.mainGame.uiTouchInfo[i].x;
                    float y = t3.mainGame.uiTouchInfo[i].y;
                    GLRender.getSingleton().drawLine(x, 0, x, d_bufHeight, 1, 0xffff0000);
                    GLRender.getSingleton().drawLine(0, y, d_bufWidth, y, 1, 0xffff0000);
                    GLRender.getSingleton().drawCircle(x, y, 300 * uiTouchInfo[i].size, 30, 1, 0xffff0000);
                }
            }
        }
        // ----显示触摸动画结束----
        // 关闭顶点数组和纹理坐标数组
        gl2.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl2.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        // 下面是计算FPS和控制帧率的代码
        et = System.currentTimeMillis();
        fps++;

        // Once a full second has passed, the frame count is published as lastFPS and reset.
        if ((et - lastTime) >= 1000) {
            // Adding 1000 instead of setting lastTime to et keeps the one-second windows aligned;
            // onResume resets lastTime so that a long pause does not trigger many quick reports.
            lastTime = lastTime + 1000;
            lastFPS = fps;
            fps = 0;
            if (isShowFPS) {
                log.v("FPS:" + lastFPS);
            }
        }
        en = System.currentTimeMillis();

        // Sleep for whatever remains of the frame budget after this frame's work and the last
        // oversleep; at 60 fps, with 5 ms of work and 1 ms oversleep, that is 16.67-5-1, truncated
        // to 10 ms.
        sleepTime = (long) (d_sleepTime - (en - st) - OverTime);
        if (sleepTime <= 0) {
            // A frame that ran over budget still sleeps 1 ms.
            sleepTime = 1;
        }
        try {
            Thread.sleep(sleepTime);
            // Measures how far the sleep overshot, for use in the next frame's calculation.
            OverTime = System.currentTimeMillis() - en - sleepTime;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机屏幕旋转或分辨率发生变化后
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        log.v("Screen width:" + width + " height: " + height + ".");
        d_scrnWidth = width;
        d_scrnHeight = height;
        // Stretches the logical buffer to fill the screen on each axis, so the aspect ratio is not
        // kept when screen and buffer differ.
        d_WidthScale = (float) width / d_bufWidth;
        d_HeightScale = (float) height / d_bufHeight;
        d_WidthTouchScale = 1 / d_WidthScale;
        d_HeightTouchScale = 1 / d_HeightScale;
        GLRender.getSingleton().Changed(width, height, (int) d_bufWidth, (int) d_bufHeight);
    }

    /**
     * Captured in onSurfaceCreated; setBackgroundColour needs it to be non-null and is called
     * through it on whatever thread calls it.
     */
    static GL10 gl = null;

    public Context context;

    /**
     * 指定加载位图的上下文，一般用于游戏初始化
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        MainGame.gl = gl;
        GLRender.getSingleton().gl = gl;
        log.e("onSurfaceCreated(GL10 gl, EGLConfig config)");
        // Runs on every surface creation, including after the GL context is lost on pause, so
        // GLRender can rebuild its state.
        GLRender.getSingleton().glCreated();
        if (!isInit) {
            new ControlAction();
            t3.textMgr = new TextMgr();
            t3.gameAudio = GameAudio.getInstance();

            isInit = true;
            // main() runs after the text and audio managers exist, and before the logo and loading
            // scenes are added.
            main();// 运行main函数

            // 添加logo && loading动画
            t3.sceneMgr.addScene(new Logo(), true);
            t3.sceneMgr.addScene(new Loading(), true);
            // Only the logo scene is shown; the loading scene is added but left as it is.
            t3.sceneMgr.getScene("logo").show(false);
        } else {
            // On a later surface creation, such as after resume, the subclass reloads its GL
            // resources here instead of rerunning main().
            againLoad();
        }
    }

    /**
     * Returns runtime, the last frame's duration, and not the lastTime field.
     */
    public static int lastTime() {
        return runtime;
    }

    // 后台处理
    @Override
    public void onPause() {
        // Scenes are hidden before the GL view pauses, and the subclass Pause hook runs last.
        d_sceneManager.hide(true);
        log.e("onPause");
        super.onPause();
        glView.onPause();
        Pause();
    }

    @Override
    public void onResume() {
        log.e("onResume");
        super.onResume();
        glView.onResume();
        d_sceneManager.show(true);
        d_sceneManager.set_state(1);
        // Restarts FPS timing from now so that time spent in the background does not count as one
        // long frame.
        en = System.currentTimeMillis();
        lastTime = en;
        Resume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.e("onDestroy");
        // Ends the process, so all static state, isInit included, starts fresh on the next launch.
        System.exit(0);
    }

    /**
     * A value of 0 would give an infinite d_sleepTime.
     */
    public void setFps(int fps) {
        frameRate = fps;
        d_sleepTime = 1000.0F / frameRate;
    }

    public void isShowFps(boolean bool) {
        isShowFPS = bool;
    }

    public static void setBackgroundColour(int colour) {
        setBackgroundColour(new Colour(colour));
    }

    public static void setBackgroundColour(Colour colour) {
        gl.glClearColor(colour.d_red, colour.d_green, colour.d_blue,
                colour.d_alpha);
    }

    public static void exit() {
        d_activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scene manager gets the key first, then the subclass; only if neither consumes it
        // does Activity's default handling run.
        if (d_sceneManager.window_key_pressed(keyCode, event)) {
            return true;
        }
        if (KeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (d_sceneManager.window_key_released(keyCode, event)) {
            return true;
        }
        if (KeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    // =====UI界面显示
    static Vector<AndroidDialog> androidDialog = new Vector<AndroidDialog>(20);

    /**
     * Posts to a main-looper Handler because showDialog has to run on the UI thread, while callers
     * may be on the GL thread.
     */
    public static void Dialog(final int id) {
        Handler mHandler;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                d_activity.showDialog(msg.what);
            }
        };
        Message msg = new Message();
        msg.what = id;
        mHandler.sendMessage(msg);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity calls this only the first time a given id is shown and reuses that dialog
        // afterwards; invalid ids give a toast and a null dialog.
        Dialog dialog = null;
        if (id < androidDialog.size() && id >= 0) {
            AndroidDialog andDialog = androidDialog.get(id);
            if (andDialog != null) {
                dialog = andDialog.showDialog();
            }
        } else {
            Toast.makeText(this, "AndroidDialog 错误的ID", Toast.LENGTH_SHORT).show();
        }
        return dialog;
    }

    /**
     * The returned id is the dialog's index in androidDialog, which is the id Dialog() expects; -1
     * is returned if the dialog is null or already registered.
     */
    public static int addAndroidDialog(AndroidDialog andDialog) {
        int id = -1;
        if ((andDialog != null) && (andDialog.id == -1)) {
            andDialog.id = androidDialog.size();
            androidDialog.add(andDialog);
            id = andDialog.id;
        } else {
            log.e("Add AndroidDialog fall !!!");
        }
        return id;
    }

    // ======多点触控======

    public void showTouch(boolean bo) {
        showTouch = bo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Pointer index taken from the action bits; for plain ACTION_DOWN and ACTION_UP it is 0.
        int action = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = event.getPointerId(action);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A press resets the move deltas and stores the logical position, then notifies
                // the scene manager's two touch handlers and then TouchDown.
                uiTouchInfo[pointerId].state = 0;
                uiTouchInfo[pointerId].move_x = 0;
                uiTouchInfo[pointerId].move_y = 0;
                uiTouchInfo[pointerId].size = event.getSize(action);
                uiTouchInfo[pointerId].x = event.getX(action) * d_WidthTouchScale;
                uiTouchInfo[pointerId].y = event.getY(action) * d_HeightTouchScale;
                d_sceneManager.window_touch_pressed(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
                d_sceneManager.OnTouchPressed(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);

                TouchDown(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:

                uiTouchInfo[pointerId].state = 3;
                // The release records its offset from the last known position before overwriting
                // that position.
                uiTouchInfo[pointerId].move_x = event.getX(action) * d_WidthTouchScale - uiTouchInfo[pointerId].x;
                uiTouchInfo[pointerId].move_y = event.getY(action) * d_HeightTouchScale - uiTouchInfo[pointerId].y;
                uiTouchInfo[pointerId].x = event.getX(action) * d_WidthTouchScale;
                uiTouchInfo[pointerId].y = event.getY(action) * d_HeightTouchScale;
                uiTouchInfo[pointerId].size = event.getSize(action);
                d_sceneManager.window_touch_Released(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
                d_sceneManager.OnTouchReleased(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);

                TouchUp(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE events carry every active pointer and no index in the action bits, so each
                // pointer is handled by its own index and id.
                int pointerCount = event.getPointerCount();
                int id;
                for (int i = 0; i < pointerCount; i++) {
                    id = event.getPointerId(i);

                    uiTouchInfo[id].move_x = event.getX(i) * d_WidthTouchScale - uiTouchInfo[id].x;
                    uiTouchInfo[id].move_y = event.getY(i) * d_HeightTouchScale - uiTouchInfo[id].y;
                    uiTouchInfo[id].x = event.getX(i) * d_WidthTouchScale;
                    uiTouchInfo[id].y = event.getY(i) * d_HeightTouchScale;
                    uiTouchInfo[id].size = event.getSize(i);
                    // Handlers are called only when the position really changed; the first real
                    // move turns state 0 into 1.
                    if ((uiTouchInfo[id].move_x != 0) || (uiTouchInfo[id].move_y != 0)) {
                        if (uiTouchInfo[id].state == 0) {
                            uiTouchInfo[id].state = 1;
                        }
                        d_sceneManager.window_touch_moved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                        d_sceneManager.OnTouchMoved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                        TouchMove(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                log.e("ACTION_CANCEL");
                // The slots are freed; the scenes get no release, as they act on one (a buy, say).
                for (int i = 0; i < event.getPointerCount(); i++) {
                    uiTouchInfo[event.getPointerId(i)].state = 3;
                }
                break;
            default:
                break;
        }
        return true;
    }

    // 横竖屏属性
    public void setSize(float width, float height) {
        d_bufWidth = width;
        d_bufHeight = height;
        // Square sizes leave the orientation as it is.
        if (width > height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // /虚函数，在程序初始化时调用，只调用一次
    public abstract void init();

    // /虚函数，在整个程序运行时循环调用
    public void render(GLRender g) {
    }

    // /虚函数，在整个程序运行时循环调用
    public void update() {
    }

    // ---------------------------------
    public void Pause() {
    }

    public void Resume() {
    }

    // /虚函数，在首次创建界面时调用，只调用一次
    public abstract void main();

    // 当触摸屏幕时发生
    public boolean TouchDown(int id, float x, float y) {
        return false;
    }

    // /当手指在屏幕上移动时发生
    public boolean TouchMove(int id, float x, float y) {
        return false;
    }

    // /当手指离开屏幕时发生
    public boolean TouchUp(int id, float x, float y) {
        return false;
    }

    // /当按下按钮时发生
    public boolean KeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    // /当释放被按下按钮时发生
    public boolean KeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 界面重新创建时调用
     */
    public void againLoad() {

    }

    static float[] priceOfGoods;
    public static final String BUTTONS[] = new String[]{"TOOL1", "TOOL2", "TOOL3",
            "TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9", "TOOL10",
            "TOOL11", "TOOL12",};

    // ==========支付代码=============

    static final String[] Name = new String[]{"新手大礼", "10000金币", "30000金币",
            "80000金币", "150000金币", "优惠大礼", "雷霆大礼", "VIP", "复活大礼包",
            "全部购买", "一键满级", "超级大礼包"};

    public static String valueOfHaoJin = "";
    public static String valueOfXX = "";
    public static String valueOfZiFeiString = "";

    // ==========支付代码结束==========

    public static int payId = 0;

    /**
     * payId must stay unchanged until the billing callback arrives, because paySucess reads it to
     * decide what to grant.
     */
    public void pay(int _payId) {
        payId = _payId;
        log.e("" + payId);
        payMG();
    }

    /**
     * Each branch adds to the values on tt and then writes each one to Main.date under its key so
     * the purchase persists, and most branches also show a buySucessed popup with time and status
     * set to 0 and typeOfTips choosing the message.
     */
    public void paySucess() {

        if (payId == 1) {
            tt.hadBuyXinShouLiBao = true;
            Main.date.fastPutBoolean("hadBuyXinShouLiBao", tt.hadBuyXinShouLiBao);
            tt.coinNum += 1888;
            Main.date.fastPutInt("coinNum", tt.coinNum);
            tt.numOfDaZhaoLeft += 1;
            Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
            tt.numOfDaZhaoRight += 1;
            Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
            new_liBaoXinShou_0.buySucessed.show(false);
            new_liBaoXinShou_0.buySucessed.time = 0;
            new_liBaoXinShou_0.buySucessed.status = 0;
            new_liBaoXinShou_0.buySucessed.typeOfTips = 2;// 设置哪句话

        } else if (payId == 2) {

            // The shop popup is hidden and then shown, with typeOfTips 11 to 14 for the four coin
            // packs.
            new_shop_0.buySucessed.hide(false);
            new_shop_0.buySucessed.show(false);
            new_shop_0.buySucessed.time = 0;
            new_shop_0.buySucessed.status = 0;
            new_shop_0.buySucessed.typeOfTips = 11;// 设置哪句话

            tt.coinNum += 10000;
            Main.date.fastPutInt("coinNum", tt.coinNum);
        } else if (payId == 3) {

            new_shop_0.buySucessed.hide(false);
            new_shop_0.buySucessed.show(false);
            new_shop_0.buySucessed.time = 0;
            new_shop_0.buySucessed.status = 0;
            new_shop_0.buySucessed.typeOfTips = 12;// 设置哪句话

            tt.coinNum += 30000;
            Main.date.fastPutInt("coinNum", tt.coinNum);

        } else if (payId == 4) {

            new_shop_0.buySucessed.hide(false);
            new_shop_0.buySucessed.show(false);
            new_shop_0.buySucessed.time = 0;
            new_shop_0.buySucessed.status = 0;
            new_shop_0.buySucessed.typeOfTips = 13;// 设置哪句话

            tt.coinNum += 80000;
            Main.date.fastPutInt("coinNum", tt.coinNum);

        } else if (payId == 5) {

            new_shop_0.buySucessed.hide(false);
            new_shop_0.buySucessed.show(false);
            new_shop_0.buySucessed.time = 0;
            new_shop_0.buySucessed.status = 0;
            new_shop_0.buySucessed.typeOfTips = 14;// 设置哪句话

            tt.coinNum += 150000;
            Main.date.fastPutInt("coinNum", tt.coinNum);

        } else if (payId == 6) {

            tt.playerLifes += 3;
            Main.date.fastPutInt("playerLifes", tt.playerLifes);
            tt.numOfDaZhaoLeft += 4;
            Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
            tt.numOfDaZhaoRight += 4;
            Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
            // When this pack was reached from revive path 3, the player is also revived in place,
            // as in payId 9.
            if (new_liBaoZhengZhan_0.typeOfCome == 3) {
                gameUI_0.hadToRevive = false;

                tt.playerY = 900;
                Game_0.ShowPauseScene = false;

                tt.clearPlayer();
                tt.playermng.create(tt.playerType, 0.0F, 0.0F);
                // The player comes back with a tiny nonzero HP and a full display bar, together
                // with invincibility timers of 100 and 250.
                tt.playerHp = 0.00001F;
                gameUI_0.hpXianShi = 1.0F;
                tt.timeOfWuDiForDZ1 = 100;
                tt.timeOfWuDi = 250;
                t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("game");
                tt.pause = 0;

                t3.gameAudio.playSound("gameMusic5_new");
            }
            new_liBaoZhengZhan_0.buySucessed.show(false);
            new_liBaoZhengZhan_0.buySucessed.time = 0;
            new_liBaoZhengZhan_0.buySucessed.status = 0;
            new_liBaoZhengZhan_0.buySucessed.typeOfTips = 3;// 设置哪句话

        } else if (payId == 7) {

            new_liBaoHaoJin_0.buySucessed.show(false);
            new_liBaoHaoJin_0.buySucessed.time = 0;
            new_liBaoHaoJin_0.buySucessed.status = 0;
            new_liBaoHaoJin_0.buySucessed.typeOfTips = -1;// 设置哪句话

            tt.coinNum += 150000;
            Main.date.fastPutInt("coinNum", tt.coinNum);
            tt.numOfDaZhaoLeft += 5;
            Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
            tt.numOfDaZhaoRight += 5;
            Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
            tt.playerLifes += 3;
            Main.date.fastPutInt("playerLifes", tt.playerLifes);

        } else if (payId == 8) {

            // Leaves the VIP screen before setting and saving the vip flag.
            new_VIP_0.backTo();
            tt.vip = true;
            Main.date.fastPutBoolean("tt.vip", tt.vip);

        } else if (payId == 9) {

            // 返回游戏
            tt.playerY = 900;
            Game_0.ShowPauseScene = false;

            tt.clearPlayer();
            tt.playermng.create(tt.playerType, 0.0F, 0.0F);
            tt.playerHp = 0.00001F;
            gameUI_0.hpXianShi = 1.0F;
            tt.timeOfWuDiForDZ1 = 100;
            tt.timeOfWuDi = 250;
            tt.numOfDaZhaoRight += 4;
            Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
            tt.numOfDaZhaoLeft += 4;
            Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
            tt.playerLifes += 3;
            Main.date.fastPutInt("playerLifes", tt.playerLifes);
            t3.sceneMgr.getScene("revive").back2Scene("game");

            tt.pause = 0;

            t3.gameAudio.playSound("gameMusic5_new");
        } else if (payId == 10) {

            new_fanPai_0.buySucessed.show(false);
            new_fanPai_0.buySucessed.time = 0;
            new_fanPai_0.buySucessed.status = 0;
            new_fanPai_0.buySucessed.typeOfTips = 1;// 设置哪句话

            tt.coinNum += 80000;
            Main.date.fastPutInt("coinNum", tt.coinNum);
        } else if (payId == 11) {

            // Raises the currently selected upgrade slot to level 5; only slots 0 to 5 are written
            // to storage below, so any other index changes only the value in memory.
            new_qiangHua_0.lvOfXuanZhong[new_qiangHua_0.xuanZhongNumNow] = 5;

            new_qiangHua_0.buySucessed.hide(false);
            new_qiangHua_0.buySucessed.show(false);
            new_qiangHua_0.buySucessed.time = 0;
            new_qiangHua_0.buySucessed.status = 0;
            new_qiangHua_0.buySucessed.typeOfTips = 9;// 设置哪句话


            switch (new_qiangHua_0.xuanZhongNumNow) {
                case 0:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[0]", new_qiangHua_0.lvOfXuanZhong[0]);
                    break;
                case 1:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[1]", new_qiangHua_0.lvOfXuanZhong[1]);
                    break;
                case 2:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[2]", new_qiangHua_0.lvOfXuanZhong[2]);
                    break;
                case 3:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[3]", new_qiangHua_0.lvOfXuanZhong[3]);
                    break;
                case 4:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[4]", new_qiangHua_0.lvOfXuanZhong[4]);
                    break;
                case 5:
                    Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[5]", new_qiangHua_0.lvOfXuanZhong[5]);
                    break;
            }
        } else if (payId == 12) {

            new_liBaoChaoJi.buySucessed.show(false);
            new_liBaoChaoJi.buySucessed.time = 0;
            new_liBaoChaoJi.buySucessed.status = 0;
            new_liBaoChaoJi.buySucessed.typeOfTips = 38;// 设置哪句话

            tt.coinNum += 20000;
            Main.date.fastPutInt("coinNum", tt.coinNum);
            tt.numOfDaZhaoLeft += 3;
            Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
            tt.numOfDaZhaoRight += 3;
            Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
            tt.playerLifes += 3;
            Main.date.fastPutInt("playerLifes", tt.playerLifes);
        }

    }

    /**
     * Passes billing codes "001" to "012" for pay ids 1 to 12, all with payCallback; any other
     * payId starts no billing.
     */
    public void payMG() {
        if (payId == 1) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "001", null, payCallback);
        } else if (payId == 2) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "002", null, payCallback);
        } else if (payId == 3) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "003", null, payCallback);
        } else if (payId == 4) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "004", null, payCallback);
        } else if (payId == 5) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "005", null, payCallback);
        } else if (payId == 6) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "006", null, payCallback);
        } else if (payId == 7) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "007", null, payCallback);
        } else if (payId == 8) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "008", null, payCallback);
        } else if (payId == 9) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "009", null, payCallback);
        } else if (payId == 10) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "010", null, payCallback);
        } else if (payId == 11) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "011", null, payCallback);
        } else if (payId == 12) {
            GameInterface.doBilling(MainGame.d_activity, true, true, "012", null, payCallback);
        }
    }

    /**
     * 退出函数
     */
    public void exitGame() {
        // Only the confirm path finishes the activity and ends the process; cancel keeps the game
        // running.
        GameInterface.exit(MainGame.d_activity, new GameInterface.GameExitCallback() {

            @Override
            public void onConfirmExit() {
                d_activity.finish();
                System.exit(0);
            }

            @Override
            public void onCancelExit() {

            }
        });
    }

    public void onlionContrl() {
        // "-1" and "-2" both enable the gift features and differ only in which of showLiBao_chaoJi
        // and showLiBao_haoJin is on; "0" turns them all off; any other value leaves these flags
        // as they were.
        if (valueOfHaoJin.equals("-1")) {
            tt.showLiBao = true;
            tt.showLiBao_haoJin = false;
            tt.showLiBao_chaoJi = true;
            tt.showLingQu = true;
            tt.showHaoJinFirst = true;
            tt.showZiFei = false;
            tt.showFeiJi = true;

            tt.quYuChuFa = true;
        } else if (valueOfHaoJin.equals("-2")) {
            tt.showLiBao = true;
            tt.showLiBao_haoJin = true;
            tt.showLiBao_chaoJi = false;
            tt.showLingQu = true;
            tt.showHaoJinFirst = true;
            tt.showZiFei = false;
            tt.showFeiJi = true;

            tt.quYuChuFa = true;
        } else if (valueOfHaoJin.equals("0")) {
            tt.showLiBao = false;
            tt.showLiBao_haoJin = false;
            tt.showLiBao_chaoJi = false;
            tt.showLingQu = false;
            tt.showHaoJinFirst = false;
            tt.showZiFei = true;
            tt.showFeiJi = false;

            tt.quYuChuFa = false;
        }
        // showZiFei is decided in the end by valueOfZiFeiString alone, whatever the branch above
        // set.
        tt.showZiFei = true;
        if (valueOfZiFeiString.equals("-1")) {
            tt.showZiFei = false;
        } else {
            tt.showZiFei = true;
        }
        tt.useXBtn = false;
        // useXBtn is true only for "-1"; a value other than "-1" or "0" also clears showXinShou.
        if (valueOfXX.equals("-1")) {
            tt.useXBtn = true;
        } else if (valueOfXX.equals("0")) {

            tt.useXBtn = false;
        } else {
            tt.showXinShou = false;
        }

        // Set on every call, whatever the online values are.
        tt.showYouHuiLiBao = true;

    }

}
