/*
 * Three body types; UserInfo maps the chosen one to a recommended GoalType through
 * ResourceFactory.
 */
package com.pelmetor.dailyworkout.Models

enum class BodyType {
    ECTOMORPH,
    MESOMORPH,
    ENDOMORPH;
}
