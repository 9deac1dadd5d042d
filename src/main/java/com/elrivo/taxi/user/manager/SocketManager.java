package com.elrivo.taxi.user.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.common.OnSocketCallBack;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The push socket: a WebSocket to the server at /socket?user_id=.. for the signed-in user. Its
 * text messages reach the callback on the main thread.
 */
public class SocketManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private OnSocketCallBack callBack;
    private WebSocket socket;
    private String userId;

    @Inject
    public SocketManager() {
    }

    public void attach(Context context, OnSocketCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Connects when signed in and not connected; a sign-out or another user closes the old socket.
     * Called on the main thread.
     */
    public void initSocket() {
        String id = CacheManager.getInstance().isLogin() ? CacheManager.getInstance().getUserId() : null;
        if (socket != null && (id == null || !id.equals(userId))) {
            socket.close(1000, null);
            socket = null;
        }
        if (id == null || socket != null) {
            return;
        }
        userId = id;
        String url = HttpUrl.parse(MyApi.baseUrl())
                .resolve("/socket?user_id=" + id).toString().replaceFirst("^http", "ws");
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.newMessageCallBack(text);
                        }
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                drop(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(webSocket);
            }
        });
    }

    /** The screen is gone: closes the socket and drops the messages still on their way. */
    public void close() {
        callBack = null;
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
    }

    private void drop(final WebSocket webSocket) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (socket == webSocket) {
                    socket = null;
                }
            }
        });
    }
}
