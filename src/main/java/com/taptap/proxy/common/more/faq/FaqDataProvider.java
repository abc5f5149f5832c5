/*
 * Builds the eight FAQ entries from string resources, formatting the app name or a support address
 * into the texts that take arguments. A null context yields null; otherwise the result is a new
 * list in fixed order, question 1 through 8.
 */
package com.taptap.proxy.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.taptap.proxy.common.R;

import java.util.ArrayList;
import java.util.List;

public class FaqDataProvider {

    public static List<FaqItem> loadFaqs(Context context) {
        if (context == null) {
            return null;
        }

        Resources resource = context.getResources();
        // Read once and passed as a format argument to most entries; answer 4 receives it twice,
        // for a string that can use it in two places.
        String appName = resource.getString(R.string.app_name_str);
        List<FaqItem> faqList = new ArrayList<>();
        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_1),
                resource.getString(R.string.answer_id_1)));
        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_2, appName),
                resource.getString(R.string.answer_id_2, appName)));
        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_3, appName),
                resource.getString(R.string.answer_id_3, appName)));

        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_4, appName),
                resource.getString(R.string.answer_id_4, appName, appName)));

        // Answers 5 and 7 receive the support address instead of the app name.
        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_5),
                resource.getString(R.string.answer_id_5, "contact@support.example")));

        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_6, appName),
                resource.getString(R.string.answer_id_6, appName)));

        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_7, appName),
                resource.getString(R.string.answer_id_7, "contact@support.example")));

        // Entry 8 takes no arguments, like entry 1, so both strings are used as written.
        faqList.add(new FaqItem(
                resource.getString(R.string.question_id_8),
                resource.getString(R.string.answer_id_8)));

        return faqList;
    }
}
