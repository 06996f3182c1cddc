/*
 * Runs queued tasks one at a time on the Android main thread, in the order that ITask.compareTo
 * gives. addTask puts tasks into a shared static priority queue. Once start has been called,
 * scheduleNext polls the head, and run posts that task to a main-looper Handler, where it executes
 * and then calls scheduleNext again, so each task begins only after the previous one returns.
 * onPause and onResume track the foreground state: a task that needs the foreground and is reached
 * while paused is re-queued, and the chain halts until onResume restarts it. A task that throws
 * and cannot be skipped sets the stop flag, which ends scheduling.
 */
package com.engine.helper.queuetask;

import android.os.Handler;
import android.os.Looper;

import com.seltenix.template.StringFog;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import zenleRo.recoBracket.app.utils.LogUtils;

public class ThreadPoolUtils
{
    /**当前类TAG*/
    private static final String TAG = StringFog.decrypt("");

    /**
     * Created on the first getInstance call. clearReference sets it back to null, so the next
     * getInstance builds a fresh instance.
     */
    private static ThreadPoolUtils threadPoolUtils = null;
//    int值越小,等级越高
    public static final boolean APP_TASK_PRIORITY_NOUSE=false;
    public static final boolean APP_TASK_PRIORITY_USE=true;

    public static final boolean APP_TASK_NEED_FORGROUND=true;

    /**
     * run assigns this value to a task it puts back while paused, so that task goes ahead of every
     * priority-using task with a higher value.
     */
    public static final int APP_TASK_PRIORITY_INSERT_TOP=0;
    public static final int APP_TASK_PRIORITY_FIRST=1;
//    初始化Umeng
        public static final int APP_TASK_PRIORITY_INIT_UMENG=1;
//    初始化Cocos
    public static final int APP_TASK_PRIORITY_INIT_COCOS=20;
//    初始化GLVIEW
    public static final int APP_TASK_PRIORITY_INIT_GLVIEW=30;
//    初始化Platform
    public static final int APP_TASK_PRIORITY_INIT_PLATFORM=40;

    public static final int APP_TASK_PRIORITY_ON_RESTART=45;
    public static final int APP_TASK_PRIORITY_ON_START=50;
    public static final int APP_TASK_PRIORITY_ON_APP_START=60;
    public static final int APP_TASK_PRIORITY_ON_RESUME=70;
    public static final int APP_TASK_PRIORITY_ON_APP_RESUME=80;

    public static final int APP_TASK_PRIORITY_ON_FOCUSCHANGE=90;

    public static final int APP_TASK_PRIORITY_ON_PAUSE=1000;
    public static final int APP_TASK_PRIORITY_ON_APP_PAUSE=1010;
    public static final int APP_TASK_PRIORITY_ON_STOP=2000;
    public static final int APP_TASK_PRIORITY_ON_APP_STOP=2000;

    public static final int APP_TASK_PRIORITY_LAST=2000;
//    TODO 增加线程ID?可选优先级?
private static Queue<ITask> priorityBlockingQueue=new PriorityBlockingQueue<>();

    public Queue<ITask> getPriorityBlockingQueue()
    {
        return priorityBlockingQueue;
    }

    //  停止状态,一般是出错引起的
    private boolean isStop=false;
//    是否使用任务队列
    private boolean isWorking=false;
    /**
     * Lets start take effect only once, and addTask only restarts the chain after start has been
     * called.
     */
    private boolean hasStarted=false;
    private boolean m_bHasPause=false;
//    是否进入Pause后等待,出现在 run()
    private boolean m_bInWaitRun=false;

    private ThreadPoolUtils()
    {
    }

    public static ThreadPoolUtils getInstance()
    {
        if (threadPoolUtils == null)
        {
            threadPoolUtils = new ThreadPoolUtils();
        }
        return threadPoolUtils;
    }

    public boolean isWorking()
    {
        return isWorking;
    }

    public void clearReference()
    {
        LogUtils.logInfo(TAG, StringFog.decrypt("")+priorityBlockingQueue.size());
        priorityBlockingQueue.clear();
        threadPoolUtils=null;
        clear();
    }

    public void clear()
    {
        isStop=true;
        // Passing null removes every pending post, including a task that has been posted but has
        // not run yet.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }

    /**主线程 的值有效*/
    private Handler handler =new Handler(Looper.getMainLooper());

    /**
     * Only posts the task, so this returns before the task executes on the main thread.
     */
    private synchronized void run(final ITask pCurRun)
    {
        try
        {
            if (pCurRun.getRun() == null)
            {
                LogUtils.logWarn(TAG, StringFog.decrypt(""));
                return;
            }

            LogUtils.logInfo(TAG, StringFog.decrypt("")+pCurRun.toString());
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
//                    如果不在前台,则直接等待
                    if (m_bHasPause&&pCurRun.isbNeedForground())
                    {
                        m_bInWaitRun=true;
//                        赋于最高权值
                        pCurRun.setPriority(APP_TASK_PRIORITY_INSERT_TOP);
                        LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt("")+pCurRun.toString());
                        // scheduleNext is not called on this path, so the chain halts with this
                        // task at the head until onResume calls scheduleNext.
                        priorityBlockingQueue.add(pCurRun);
                        return;
                    }

                    long lTime=System.currentTimeMillis();
                    LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt("")+lTime+StringFog.decrypt("")+pCurRun.toString());
                    try
                    {
                        pCurRun.getRun().run();
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                        LogUtils.logWarn(StringFog.decrypt(""),StringFog.decrypt("")+e1.getMessage());
                        // A skippable task only logs its exception and then falls through to
                        // scheduleNext. Any other task stops scheduling and rethrows on the main
                        // thread.
                        if (!pCurRun.isCanSkipByError())
                        {
                            isStop=true;
                            throw new RuntimeException(StringFog.decrypt(""), e1);
                        }
                    }
                    lTime=System.currentTimeMillis()-lTime;
                    LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt("")+lTime+StringFog.decrypt("")+pCurRun.toString());
                    // Scheduling the next task only after this one returns is what keeps execution
                    // one at a time.
                    scheduleNext();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            LogUtils.logWarn(TAG, StringFog.decrypt("")+e.getMessage());
            if (!pCurRun.isCanSkipByError())
            {
                isStop = true;
                throw new RuntimeException(StringFog.decrypt(""), e);
            }
        }
    }

    /**
     * Restarts the chain only if it halted on a waiting task. Otherwise the running chain carries
     * on by itself.
     */
    public void onResume()
    {
        m_bHasPause=false;
        if (m_bInWaitRun)
        {
            m_bInWaitRun=false;
            scheduleNext();
        }
    }

    public void onPause()
    {
        m_bHasPause=true;
    }

    public boolean isM_bHasPause()
    {
        return m_bHasPause;
    }

    public void start()
    {
        if (!hasStarted)
        {
            hasStarted = true;
            LogUtils.logInfo(TAG,StringFog.decrypt("")+priorityBlockingQueue.size());
            scheduleNext();
        }
    }

    public synchronized void scheduleNext()
    {
        if (isStop)
        {
            isWorking=false;
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }

        // An empty queue clears isWorking, so the next addTask restarts the chain.
        if (priorityBlockingQueue.size() > 0)
        {
            ITask runnableNext = priorityBlockingQueue.poll();
            if (runnableNext != null)
            {
                isWorking = true;
                run(runnableNext);
            }
        }
        else
        {
            isWorking = false;
            LogUtils.logInfo(TAG,StringFog.decrypt(""));
        }
    }

//        int值越小,等级越高
    public static void addTask(Runnable runnable,int priority)
    {
        addTask(runnable,priority,true);
    }

//        int值越小,等级越高
//    如果 isUserPriorty==false,优先级采用插入顺序
//    如果 isUserPriorty==true ,  优先级采用 getPriority
    public static void addTask(Runnable runnable,int priority,boolean isUserPriorty)
    {
        addTask(runnable,priority,isUserPriorty,false);
    }

    //        int值越小,等级越高
//    如果 isUserPriorty==false,优先级采用插入顺序
//    如果 isUserPriorty==true ,  优先级采用 getPriority
    public static void addTask(Runnable runnable,int priority,boolean isUserPriorty,boolean isNeedForgroud)
    {
        addTask(runnable,priority,isUserPriorty,isNeedForgroud,false);
    }


    public static void addTask(Runnable runnable,int priority,boolean isUserPriorty,boolean isNeedForgroud,boolean isCanSkip)
    {
        // Built before the null check so that the warning can log it. A null runnable never enters
        // the queue but still uses up an index.
        ITask iTask=new ITask(runnable,priority,isUserPriorty,isNeedForgroud,isCanSkip);
        if (runnable == null)
        {
            LogUtils.logWarn(TAG, StringFog.decrypt("")+iTask);
            return;
        }
        LogUtils.logInfo(TAG, StringFog.decrypt("")+iTask);
        priorityBlockingQueue.add(iTask);
        // If a task is already running, the new one is picked up by that task's scheduleNext.
        // Before any instance exists or before start, the task is only queued.
        if (threadPoolUtils != null && threadPoolUtils.hasStarted && !threadPoolUtils.isWorking)
        {
            threadPoolUtils.scheduleNext();
        }
    }

//    TODO 是否适合判断Working状态.
    public static boolean isCanWorkingNormal()
    {
        // A task that has already been polled and is running no longer counts, so this can return
        // true while work is still in progress.
        return priorityBlockingQueue.size()==0;
    }

}
