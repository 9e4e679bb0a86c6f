/*
 * Declares a component with functions 初始化 and 登录 and events 初始化完毕 and 登录完毕, the latter carrying a
 * user id and name, and asks for the INTERNET permission.
 */
package com.e4a.runtime.components.impl.android.gamesdk;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface oku96e8u8f69u6e38u620fSDK extends Component {

    @SimpleEvent
    void 登录完毕(String userId,String userName);

    @SimpleEvent
    void 初始化完毕();

    @SimpleFunction
    void 初始化();

    @SimpleFunction
    void 登录();
}
