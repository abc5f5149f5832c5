package com.taptap.proxy.common.more.faq;

/**
 * One FAQ entry: a question and its answer.
 */
public class shrill {
    private final String question;
    private final String answer;

    public shrill(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /** The question. */
    public String republicrat() {
        return question;
    }

    /** The answer. */
    public String shrill() {
        return answer;
    }
}
