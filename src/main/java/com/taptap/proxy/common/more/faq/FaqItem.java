package com.taptap.proxy.common.more.faq;

/**
 * One FAQ entry: a question and its answer.
 */
public class FaqItem {
    private final String question;
    private final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /** The question. */
    public String getQuestion() {
        return question;
    }

    /** The answer. */
    public String getAnswer() {
        return answer;
    }
}
