package com.live.rain.rain_common

/**
 * Anchor languages of the filter: English name, own name and the code sent to the server.
 */
enum class Rain_LanguageConfig(val lang: String, val lang2: String, val code: String) {
    ENGLISH("English", "English", "en"),
    HINDI("Hindi", "हिन्दी", "hi"),
    TAMIL("Tamil", "தமிழ்", "ta"),
    MALAYALAM("Malayalam", "മലയാളം", "ml"),
    TELUGU("Telugu", "తెలుగు", "te"),
    ARABIC("Arabic", "العربية", "ar"),
}
