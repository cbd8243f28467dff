/*
 * Handles follow and unfollow actions optimistically and shows a failure toast when offline.
 * doFollowAction updates FollowStateManager and broadcasts a FollowEvent before the network call.
 * A processing flag per user id blocks repeated taps until FollowApi answers. On failure the local
 * state is rolled back and a correcting event is sent.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.event.FollowEvent;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import unnamed.CallbackAdapter;
import unnamed.ToastUtils;
import unnamed.FollowStateManager;
import unnamed.FollowApi;
import unnamed.FeedItem;
import unnamed.ApiCallback;

public class DrawActionUtils {

    /**
     * Returns true when the network is inactive, after showing the failure toast; callers can stop
     * on a true result.
     */
    public static boolean showFailureIfOffline(@Nullable Context context, boolean shown) {
        boolean offline = !NetworkUtils.isActive(InnerManager.getContext());
        if (offline) {
            showOperationFailed(context, shown);
        }
        return offline;
    }

    public static boolean isProcessing(long uid) {
        return FollowStateManager.getInstance().isProcessing(uid);
    }

    private static void showOperationFailed(Context context, boolean failureToFollow) {
        // A null context falls back to the application context from InnerManager, so the toast can
        // be shown from network callbacks that have no view.
        ToastUtils.showToast(context == null ? InnerManager.getContext() : context,
                "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * 执行关注操作
     *
     * @param user     数据
     * @param position 请求参数
     */
    public static void follow(FeedItem user, String position) {
        doFollowAction(true, user, position);
    }

    /**
     * 执行取关操作
     *
     * @param user     数据
     * @param position 请求参数
     */
    public static void unfollow(FeedItem user, String position) {
        doFollowAction(false, user, position);
    }

    public static boolean isLoading(long uid) {
        return FollowStateManager.getInstance().isLoading(uid);
    }

    private static void doFollowAction(final boolean followAction, final FeedItem user, String position) {
        // Users with a missing or non-positive id are ignored.
        if (user == null || user.getId() <= 0) {
            return;
        }
        // While a request for this user is in flight, further taps are dropped, so at most one
        // request per user runs at a time.
        if (isProcessing(user.getId())) {
            return;
        }
        FollowStateManager.getInstance().markProcessing(user.getId());
        // The new state is recorded before the request, so the UI changes at once; the callbacks
        // below undo it if the server rejects it.
        if (followAction) {
            FollowStateManager.getInstance().markFollowed(user.getId());
        } else {
            FollowStateManager.getInstance().markUnfollowed(user.getId());
        }
        FollowEvent followEvent = new FollowEvent(user);
        followEvent.setId(user.getId());
        followEvent.setFollowed(followAction);
        // The event carries the follow count as read from the item, without adjusting it.
        followEvent.setFollowCount(user.getFollowCount());
        followEvent.send();
        if (followAction) {
            FollowApi.getInstance().follow(position, user.getId(), new ApiCallback<CallbackAdapter>() {
                @Override
                public void onSuccess(CallbackAdapter data) {
                    // Success only releases the processing lock, because the state was already
                    // applied.
                    FollowStateManager.getInstance().clearProcessing(user.getId());
                }

                @Override
                public void onFailure(int code, String msg, @Nullable CallbackAdapter data) {
                    FollowStateManager.getInstance().clearProcessing(user.getId());
                    FollowStateManager.getInstance().markUnfollowed(user.getId());
                    showOperationFailed(null, true);
                    FollowEvent failedEvent = new FollowEvent(user);
                    failedEvent.setId(user.getId());
                    failedEvent.setFollowed(false);
                    // The rollback event reports one fewer than the item's count; for example, a
                    // count of 10 is sent as 9.
                    failedEvent.setFollowCount(user.getFollowCount() - 1);
                    failedEvent.send();
                }
            });
        } else {
            FollowApi.getInstance().unfollow(position, user.getId(), new ApiCallback<CallbackAdapter>() {
                @Override
                public void onSuccess(CallbackAdapter data) {
                    FollowStateManager.getInstance().clearProcessing(user.getId());
                }

                @Override
                public void onFailure(int code, String msg, @Nullable CallbackAdapter data) {
                    FollowStateManager.getInstance().clearProcessing(user.getId());
                    FollowStateManager.getInstance().markFollowed(user.getId());
                    showOperationFailed(null, false);
                    FollowEvent failedEvent = new FollowEvent(user);
                    failedEvent.setId(user.getId());
                    failedEvent.setFollowed(true);
                    // The unfollow rollback reports one more than the item's count; for example,
                    // 10 is sent as 11.
                    failedEvent.setFollowCount(user.getFollowCount() + 1);
                    failedEvent.send();
                }
            });
        }
    }
}
