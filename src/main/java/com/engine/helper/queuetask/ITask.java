/*
 * Wraps a Runnable with ordering and handling flags so a priority queue can decide which task runs
 * next. Each instance takes the next value of a static counter as its index when constructed, so
 * the index records creation order. compareTo puts tasks that use priority ahead of those that
 * don't, orders them by lower priority value first, and breaks ties by lower index. The foreground
 * and skip-on-error flags are only stored here, and ThreadPoolUtils reads them when it runs the
 * task.
 */
package com.engine.helper.queuetask;

import com.seltenix.template.StringFog;

public class ITask implements Comparable<ITask>
    {
//        优先级,同等级Index小的先处理
        private int     priority;
        private int     index;
        private Runnable run;
//        是否使用优先级
        private boolean m_bUserPriorty=true;
        private boolean m_bNeedForground=false;
//        是否可以跳过当前任务,由于运行Task发生错误导致中断
        private boolean m_bCanSkipByError=false;

        /**
         * Shared by all instances and pre-incremented in the constructor, so the first task gets
         * index 1 and each later task gets a larger one.
         */
        private static int s_iTaskIndex=0;

        public ITask(Runnable run,int Pri,boolean bUserPriorty,boolean bNeedForground,boolean bCanSkipByError)
        {
            this.run=run;
            this.priority=Pri;
            this.m_bUserPriorty=bUserPriorty;
            this.m_bNeedForground=bNeedForground;
            this.m_bCanSkipByError=bCanSkipByError;
            this.index=++s_iTaskIndex;
        }

        @Override
        public String toString()
        {
            return StringFog.decrypt("")+index+StringFog.decrypt("")+priority+StringFog.decrypt("")+m_bUserPriorty+StringFog.decrypt("")+m_bCanSkipByError+StringFog.decrypt("")+run+"}";
        }

        public Runnable getRun()
        {
            return run;
        }

        public int getIndex()
        {
            return index;
        }

        public int getPriority()
        {
            return priority;
        }

        public void setPriority(int priority)
        {
            // Changing this alters compareTo results, so it is set before the task goes into a
            // queue, as ThreadPoolUtils does when it re-adds a waiting task with priority 0.
            this.priority=priority;
        }

        public boolean isUserPriorty()
        {
            return m_bUserPriorty;
        }

        public void setUserPriorty(boolean m_bUserPriorty)
        {
            this.m_bUserPriorty = m_bUserPriorty;
        }

        public boolean isCanSkipByError()
        {
            return m_bCanSkipByError;
        }

        public void setCanSkipByError(boolean m_bCanSkipByError)
        {
            this.m_bCanSkipByError = m_bCanSkipByError;
        }

        public boolean isbNeedForground()
        {
            return m_bNeedForground;
        }

        public void setNeedForground(boolean m_bNeedForground)
        {
            this.m_bNeedForground = m_bNeedForground;
        }

        //        int值越小,等级越高
        @Override
        public int compareTo(ITask another)
        {
            // Both tasks use priority: priority 20 comes before 40, and with equal priority 30 the
            // task with index 3 comes before the one with index 7.
            if (this.isUserPriorty()&&another.isUserPriorty())
            {
                if (this.getPriority()<another.getPriority())
                {
                    return -1;
                }
                else if (this.getPriority()>another.getPriority())
                {
                    return 1;
                }
                else
                {
                    if (this.getIndex()<another.getIndex())
                    {
                        return -1;
                    }
                    else if (this.getIndex()>another.getIndex())
                    {
                        return 1;
                    }
                    else
                    {
                        return 0;
                    }
                }
            }
            else if (this.isUserPriorty()&&!another.isUserPriorty())
            {
                // A task that uses priority always comes first against one that doesn't, whatever
                // the numbers, so priority 2000 beats priority 0 when the other task has the flag
                // off.
                return -1;
            }
            else if (!this.isUserPriorty()&&another.isUserPriorty())
            {
                return 1;
            }
            else
            {
                // When neither task uses priority, only creation order counts, which gives
                // first-in-first-out.
                if (this.getIndex()<another.getIndex())
                {
                    return -1;
                }
                else if (this.getIndex()>another.getIndex())
                {
                    return 1;
                }
                else
                {
                    return 0;
                }
            }
        }
    }
