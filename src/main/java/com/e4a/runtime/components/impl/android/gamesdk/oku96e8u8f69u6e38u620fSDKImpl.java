/*
 * Wraps an external game SDK: 初始化 starts its asynchronous init and keeps the instance handed back,
 * and 登录 logs in through that instance, so 登录 has an effect only after the init callback has run.
 * Each callback is raised as a runtime event through EventDispatcher.
 */
package com.e4a.runtime.components.impl.android.gamesdk;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

import sdk.yuxuan.sdk.YuxuanSDK;

public class oku96e8u8f69u6e38u620fSDKImpl extends ComponentImpl implements oku96e8u8f69u6e38u620fSDK {
    private YuxuanSDK SDK;

    public oku96e8u8f69u6e38u620fSDKImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    public void 初始化() {
        YuxuanSDK.Init(mainActivity.getContext(), new YuxuanSDK.ISDKInit() {
            @Override
            public void onInit(YuxuanSDK ySDK) {
                // The field is set before the event is raised, so a handler reacting to 初始化完毕 can
                // already call 登录.
                SDK = ySDK;
                初始化完毕();
            }
        });
    }

    @Override
    public void 登录() {
        // 未初始化完成时忽略登录请求
        if (SDK != null){
            SDK.login(new YuxuanSDK.ISDKLogin() {
                @Override
                public void onSDK(String userId, String userName) {
                    登录完毕(userId,userName);
                }
            });
        }

    }

    @Override
    public void 初始化完毕(){
        EventDispatcher.dispatchEvent(this, "初始化完毕");
    }

    @Override
    public void 登录完毕(String userId,String userName){
        EventDispatcher.dispatchEvent(this, "登录完毕",userId,userName);
    }
}
