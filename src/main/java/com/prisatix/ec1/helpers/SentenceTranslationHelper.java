package com.prisatix.ec1.helpers;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SentenceTranslationHelper {

    /**
     * The apps that learn English have sentence translations; the other codes don't yet.
     */
    public static boolean checkIfAppHasThisSentenceTranslationFeature(Context context) {
        return MultiAppManager.checkIfAppIsLearningEnglishApp(context);
    }

    /**
     * Looks the sentence up in assets/translations/LANGUAGE_CODE.json, an object from sentence to
     * translation. Null when the language has no file or the sentence no entry.
     */
    public static String getSentenceTranslation(Context context, String sentence, String languageCode) {
        try (InputStream in = context.getAssets().open("translations/" + languageCode + ".json")) {
            JSONObject translations = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return translations.optString(sentence, null);
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
