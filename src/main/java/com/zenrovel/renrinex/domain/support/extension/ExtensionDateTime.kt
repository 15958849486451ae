/*
 * Turns a Joda DateTime into a Korean relative timestamp for feed items, falling back to an
 * absolute date once the time is more than two days from now. Both properties share the same steps
 * and differ only in whether the absolute pattern includes the time. Each reads the current time
 * on every access.
 */
package com.zenrovel.renrinex.domain.support.extension

import org.joda.time.DateTime
import org.joda.time.Period

val DateTime.toFeedTime: String
    get() = if (this.millis < DateTime().minusDays(2).millis) {
        this.toString("yyyy.MM.dd HH:mm")
    } else {
        try {
            val now = DateTime()
            // The period runs from the earlier to the later instant, so a time in the future gets
            // the same positive counts as a past one.
            val period = if (now.isAfter(this)) {
                Period(this, now)
            } else {
                Period(now, this)
            }
            // Branches on whole elapsed 24-hour blocks, not calendar days: a time 30 hours ago
            // gives 1 and so the 어제 label with its HH:mm, even if it falls two calendar dates
            // back.
            when (period.toStandardDays().days) {
                0 -> {
                    when {
                        period.toStandardSeconds().seconds < 60 -> {
                            "방금"
                        }

                        // Worked case: 90 minutes ago gives 5400 seconds and 90 minutes, both past
                        // their limits, so the result is "1시간 전".
                        period.toStandardMinutes().minutes < 60 -> {
                            "${period.toStandardMinutes().minutes}분 전"
                        }

                        period.toStandardHours().hours < 24 -> {
                            "${period.toStandardHours().hours}시간 전"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                1 -> {
                    "어제 ${this.toString("HH:mm")}"
                }

                else -> {
                    this.toString("yyyy.MM.dd HH:mm")
                }
            }
        } catch (e: Exception) {
            // Any exception in the relative steps falls back to the full date and time.
            this.toString("yyyy.MM.dd HH:mm")
        }
    }

val DateTime.toFeedTimeShort: String
    get() = if (this.millis < DateTime().minusDays(2).millis) {
        this.toString("yyyy.MM.dd")
    } else {
        try {
            val now = DateTime()
            val period = if (now.isAfter(this)) {
                Period(this, now)
            } else {
                Period(now, this)
            }
            when (period.toStandardDays().days) {
                0 -> {
                    when {
                        period.toStandardSeconds().seconds < 60 -> {
                            "방금"
                        }

                        period.toStandardMinutes().minutes < 60 -> {
                            "${period.toStandardMinutes().minutes}분 전"
                        }

                        period.toStandardHours().hours < 24 -> {
                            "${period.toStandardHours().hours}시간 전"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                1 -> {
                    "어제 ${this.toString("HH:mm")}"
                }

                else -> {
                    this.toString("yyyy.MM.dd")
                }
            }
        } catch (e: Exception) {
            this.toString("yyyy.MM.dd")
        }
    }
