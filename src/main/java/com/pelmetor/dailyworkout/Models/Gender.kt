package com.pelmetor.dailyworkout.Models

/**
 * gender is the text shown on Personal Info.
 */
enum class Gender(val gender: String) {
    MALE("Male"),
    FEMALE("Female");
}
