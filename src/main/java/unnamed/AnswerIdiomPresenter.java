/*
 * Sends the idiom game's network requests and passes each result to the fragment it was built
 * with. Each request object is created on first use and then reused, so its callback is set up
 * only once. All calls use the token read from UserManager in the constructor, so a token that
 * changes later is not picked up. Failures on every path go to showRequestError with code and
 * message, and success goes to a method that differs per request. Every callback checks the
 * fragment for null before calling it.
 */
package unnamed;

import android.content.Context;

import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean;
import com.garrilix.common.bean.walk.AnswerIdiomPageBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.walk.plays.fragment.AnswerIdiomFragment;

public class AnswerIdiomPresenter {

    private IdiomAnswerRequest answerRequest;

    private AnswerKingRedRequest kingRedRequest;
    private IdiomPageRequest pageRequest;

    private AnswerKingRedRequest kingRedAltRequest;
    /**
     * Read once at construction and shared by all four request kinds.
     */
    private final String token;
    private AnswerIdiomFragment fragment;
    /**
     * Requests the idiom token. Success carries no data to the fragment, only the
     * onIdiomRequestSuccess signal.
     */
    private PageRequester idiomRequest;

    public AnswerIdiomPresenter(Context context, AnswerIdiomFragment answerIdiomFragment) {
        this.fragment = answerIdiomFragment;
        token = UserManager.getInstance().getToken();
    }

    public void requestIdiomToken() {
        if (idiomRequest == null) {
            idiomRequest = new PageRequester(new DataCallback<Object>() {
                @Override
                public void onFail(String msg, int code) {
                    if (fragment != null) {
                        fragment.showRequestError(code, msg);
                    }
                }

                @Override
                public void onSuccess(Object bean, int code) {
                    if (fragment != null) {
                        fragment.onIdiomRequestSuccess();
                    }
                }
            });
        }
        // Runs on each call, even when the requester already existed, so repeated calls send
        // repeated requests.
        idiomRequest.load(token);
    }

    public void requestIdiomPage() {
        if (pageRequest == null) {
            pageRequest = new IdiomPageRequest(new DataCallback<AnswerIdiomPageBean>() {

                @Override
                public void onFail(String msg, int code) {
                    if (fragment != null) {
                        fragment.showRequestError(code, msg);
                    }
                }

                @Override
                public void onSuccess(AnswerIdiomPageBean bean, int code) {
                    if (fragment != null) {
                        fragment.showIdiomPage(bean);
                    }
                }
            });
        }
        pageRequest.request(token);
    }

    /**
     * Submits the answer for a part. The part number is turned into a string by concatenation, so
     * 3 is sent as "3".
     */
    public void requestAnswer(int part, String idiomStr) {
        if (answerRequest == null) {
            answerRequest = new IdiomAnswerRequest(new DataCallback<AnswerIdiomAnswerBean>() {
                @Override
                public void onFail(String msg, int code) {
                    if (fragment != null) {
                        fragment.showRequestError(code, msg);
                    }
                }

                @Override
                public void onSuccess(AnswerIdiomAnswerBean bean, int code) {
                    if (fragment != null) {
                        fragment.showAnswerResult(bean);
                    }
                }
            });
        }
        answerRequest.request(token, "" + part, idiomStr);
    }

    /**
     * The flag chooses between two separate request objects with different endpoint paths. Both
     * report to the same showKingRed and showRequestError, so the fragment cannot tell which path
     * answered.
     */
    public void requestKingRed(boolean isMainKingRed) {
        if (isMainKingRed) {
            if (kingRedRequest == null) {
                kingRedRequest = new AnswerKingRedRequest(new DataCallback<AnswerKingRedBean>() {
                    @Override
                    public void onFail(String msg, int code) {
                        if (fragment != null) {
                            fragment.showRequestError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean bean, int code) {
                        if (fragment != null) {
                            fragment.showKingRed(bean);
                        }
                    }
                });
            }
            kingRedRequest.requestRed("AnswerKing/red");
        } else {
            // Kept apart from kingRedRequest, so each path has its own request object and they do
            // not replace each other.
            if (kingRedAltRequest == null) {
                kingRedAltRequest = new AnswerKingRedRequest(new DataCallback<AnswerKingRedBean>() {
                    @Override
                    public void onFail(String msg, int code) {
                        if (fragment != null) {
                            fragment.showRequestError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerKingRedBean bean, int code) {
                        if (fragment != null) {
                            fragment.showKingRed(bean);
                        }
                    }
                });
            }
            kingRedAltRequest.requestRed("AnswerKing/redAlt");
        }

    }
}
