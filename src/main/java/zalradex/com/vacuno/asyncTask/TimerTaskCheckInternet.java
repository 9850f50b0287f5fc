/*
 * Checks the network on a fixed timer and starts a new UploadingDataTask each time the network is
 * available, passing the stored activity, isInsert flag and tag. The four-argument constructor
 * starts the schedule at once. The Timer thread only posts to a Handler, so the check and
 * execute() run on the Handler's thread. The no-argument constructor creates no timer, so
 * stoptimertask then does nothing.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.os.Handler;

import zalradex.com.vacuno.util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class TimerTaskCheckInternet {

    private Handler handler;
    private Timer timer;
    private TimerTask doAsynchronousTask;
    private long time;
    private Activity activity;
    private boolean isInsert;
    private String tag;


    public TimerTaskCheckInternet(){}

    public TimerTaskCheckInternet(Activity activity, long time, boolean isInsert, String tag){
        // Handler() binds to the looper of the constructing thread. This constructor therefore has
        // to run on a thread with a Looper, normally the UI thread, where AsyncTask.execute is
        // then called.
        this.handler = new Handler();
        this.timer=new Timer();
        this.time=time;
        this.activity=activity;
        this.isInsert=isInsert;
        this.tag=tag;
        executeTimerTask();
    }

    private void executeTimerTask(){
        doAsynchronousTask=new TimerTask() {

            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Util.checkNetwork(activity)) {
                            new UploadingDataTask(activity,isInsert,tag).execute();
                        }
                    }
                });
            }};

        // The first run has no delay and later runs repeat every time ms, for example every minute
        // for 60000. A non-positive time makes Timer.schedule throw IllegalArgumentException. Each
        // period may start a new upload even if the previous one is still running.
        timer.schedule(doAsynchronousTask, 0, time);
    }

    public void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot be scheduled again, and nulling it makes repeated calls do
            // nothing. Runnables already posted to the handler still run.
            timer = null;
        }
    }
}
