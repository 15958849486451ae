/*
 * Defines the Room row stored in notice_table for one push notice, with every column a non-null
 * string except the integer key, so each value must be supplied when a row is built.
 */
package com.samsung.everland.iam.data.dto.push

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.PrimaryKey

@SuppressLint("Not annotated with @Entity")
@Entity(tableName = "notice_table")
class NoticeEntity(
        @PrimaryKey(autoGenerate = false)
        var notificationId: Int,
        var resortType: String,
        var notiType: String,
        var type: String,
        var date: String,
        var time: String,
        var title: String,
        var body: String,
        var linkUrl: String,
        var imageUrl: String,
        var memberUid: String,
        var unreadCount: String,
        var isRead: String,
        var reserved1: String,
        var reserved2: String,
        var reserved3: String
)
