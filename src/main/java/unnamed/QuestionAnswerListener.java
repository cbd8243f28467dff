/*
 * Receives the outcome of an answered question (the question, the answer and whether it was
 * correct) or an error message.
 */
package unnamed;

import com.garrilix.common.bean.walk.GIAnswerBean;
import com.garrilix.common.bean.walk.GIQuestionBean;

public interface QuestionAnswerListener {
    void onAnswerResult(GIQuestionBean giQuestionBean, GIAnswerBean giAnswerBean, boolean isCorrect);
    void onError(String errorMsg);
}
