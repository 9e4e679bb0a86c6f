/*
 * Declares a touch component with two listener modes. 添加触摸接口 reports a pointer count with parallel
 * x and y arrays through 被按下, 被移动 and 被弹起. 添加触摸接口2 reports one screen position through the events
 * ending in 2.
 */
package com.e4a.runtime.components.impl.android.touch;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.ViewComponent;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface OKu591au70b9u89e6u63a7u7c7b extends Component {
    @SimpleEvent
    void 被按下(int count,int[] x,int[] y);

    @SimpleEvent
    void 被移动(int count,int[] x,int[] y);

    @SimpleEvent
    void 被弹起(int count,int[] x,int[] y);

    @SimpleFunction
    void 添加触摸接口(ViewComponent 视图触摸);

    @SimpleEvent
    void 被按下2(int x,int y);

    @SimpleEvent
    void 被移动2(int x,int y);

    @SimpleEvent
    void 被弹起2(int x,int y);

    @SimpleFunction
    void 添加触摸接口2(ViewComponent 视图触摸);
}
