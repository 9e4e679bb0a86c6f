/*
 * Two Android Handlers carry delayed messages. 启动处理 posts an empty message whose what is the code,
 * and 启动处理2 also puts the string in obj. Each Handler turns a delivered message back into its
 * event. The no-argument Handler constructor binds to the looper of the thread that creates the
 * component.
 */
package com.e4a.runtime.components.impl.android.messaging;

import android.os.Handler;
import android.os.Message;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

public class oku5904u7406u7a0bu5e8fImpl extends ComponentImpl implements oku5904u7406u7a0bu5e8f {
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            收到处理消息(msg.what);
        };
    };
    Handler handler2 = new Handler(){
        public void handleMessage(Message msg) {
            收到处理消息2(msg.what,(String) msg.obj);
        };
    };

    public oku5904u7406u7a0bu5e8fImpl(ComponentContainer container) {
        super(container);
    }


    @Override
    public void 收到处理消息2(int msgCode,String msg) {
        EventDispatcher.dispatchEvent(this,"收到处理消息2",msgCode, msg);
    }

    @Override
    public void 收到处理消息(int 代码) {
        EventDispatcher.dispatchEvent(this,"收到处理消息",代码);
    }

    @Override
    public void 启动处理(final int 代码, int 毫秒) {
        handler.sendEmptyMessageDelayed(代码,毫秒);
    }

    @Override
    public void 启动处理2(final int msgCode, int delayMil, final String msg) {
        Message message = new Message();
        message.what = msgCode;
        message.obj = msg;
        handler2.sendMessageDelayed(message,delayMil);
    }

    @Override
    public void 清空指定队列(int 代码) {
        // This removes only messages with this code from handler, so anything queued on handler2
        // by 启动处理2 still fires.
        handler.removeMessages(代码);
    }
}
