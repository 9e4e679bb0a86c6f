/*
 * Declares a delayed-message component: 启动处理 schedules a code and 启动处理2 a code with a string, to
 * come back after a delay through 收到处理消息 or 收到处理消息2, and 清空指定队列 cancels pending codes.
 */
package com.e4a.runtime.components.impl.android.messaging;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface oku5904u7406u7a0bu5e8f extends Component {

    @SimpleEvent
    void 收到处理消息2(int msgCode,String msg);

    @SimpleFunction
    void 启动处理2(int msgCode,int delayMil,String msg);

    @SimpleEvent
    void 收到处理消息(int 代码);

    @SimpleFunction
    void 启动处理(int 代码,int 毫秒);

    @SimpleFunction
    void 清空指定队列(int 代码);
}
