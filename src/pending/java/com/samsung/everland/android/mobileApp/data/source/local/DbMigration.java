/*
 * Upgrades a stored Realm database schema one version at a time, adding columns and one new object
 * type. migrate receives the file's old version and walks a chain of if blocks. Each block handles
 * one old version, then increments oldVersion so the next block also runs; a file at version 3
 * therefore passes through the blocks for 3, 4, 5 and on to 12 in order. Every addition is guarded
 * by hasField or contains, so a schema that already has a column or table is left as it is. An
 * exception of the type a step catches is printed, and the chain goes on to the next step.
 */
package com.samsung.everland.android.mobileApp.data.source.local;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.Slot;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Objects;

public class DbMigration implements RealmMigration {

    /**
     * Realm runs this when the version stored in the file is lower than the configured schema
     * version. The schema changes made here are kept together with that version bump.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm addresses tables by class-name strings, so most steps look a table up by
        // the data class's simple name instead of through the typed model.
        RealmSchema schema = realm.getSchema();

        /*
         ****************************************************************************
         * module update to 0 version
         ****************************************************************************
         */
        if (oldVersion == 0) {

            // RegTickets table update
            try {
                // The hasField guard makes the step repeatable. A table that already has chrgMm,
                // for example one created from the current model, is passed through unchanged.
                RealmObjectSchema regTickets = schema.get(RegTickets.class.getSimpleName());
                if (!regTickets.hasField("chrgMm"))
                    schema.get(RegTickets.getClassName())
                            .addField("chrgMm", String.class);
            } catch (IllegalArgumentException e) {
                // The exception is printed and swallowed, so the TicketList step below and every
                // later version step still run.
                e.printStackTrace();
            }

            // TicketList table update
            try {
                // Same guarded pattern as above: pticketMk is added only when the TicketList table
                // lacks it.
                RealmObjectSchema ticketList = schema.get(TicketList.class.getSimpleName());
                if (!ticketList.hasField("pticketMk"))
                    schema.get(TicketList.getClassName())
                            .addField("pticketMk", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 1 version
         ****************************************************************************
         */
        if (oldVersion == 1) {

            try {
                // Adds the String column statCd to Slot, looking the table up by the class's
                // simple name both for the check and for the add.
                RealmObjectSchema slot = schema.get(Slot.class.getSimpleName());
                if (!slot.hasField("statCd"))
                    schema.get(Slot.class.getSimpleName()).addField("statCd", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 2 version
         ****************************************************************************
         */
        if (oldVersion == 2) {

            // Annual table update
            try {
                // Each Annual column gets its own try. A failure on selectDayYn therefore does not
                // stop the attempt at selectTicketYn.
                RealmObjectSchema annual = schema.get(Annual.class.getSimpleName());
                if (!annual.hasField("selectDayYn"))
                    schema.get(Annual.class.getSimpleName()).addField("selectDayYn", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // Annual table update
            try {
                // The table is looked up again rather than reusing the earlier reference; both
                // calls use the same Annual class name.
                RealmObjectSchema annual = schema.get(Annual.class.getSimpleName());
                if (!annual.hasField("selectTicketYn"))
                    schema.get(Annual.class.getSimpleName()).addField("selectTicketYn", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 3 version
         ****************************************************************************
         */
        if (oldVersion == 3) {

            // for Annual
            try {
                // Three separate tries add two String columns and one int column to Annual. Each
                // column succeeds or fails on its own.
                RealmObjectSchema annual = schema.get(Annual.class.getSimpleName());
                if (!annual.hasField("memberLevel"))
                    schema.get(Annual.class.getSimpleName()).addField("memberLevel", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            try {
                RealmObjectSchema annual = schema.get(Annual.class.getSimpleName());
                if (!annual.hasField("memberLevelNm"))
                    schema.get(Annual.class.getSimpleName()).addField("memberLevelNm", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            try {
                RealmObjectSchema annual = schema.get(Annual.class.getSimpleName());
                // usableDp is a primitive int column, so existing Annual rows read 0 for it. The
                // String columns added above are null on existing rows.
                if (!annual.hasField("usableDp"))
                    schema.get(Annual.class.getSimpleName()).addField("usableDp", int.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 4 version
         ****************************************************************************
         */
        if (oldVersion == 4) {

            // coupon count
            try {
                // webCpnCnt is an int column, so every Home row already stored starts with a count
                // of 0.
                RealmObjectSchema home = schema.get(Home.class.getSimpleName());
                if (!home.hasField("webCpnCnt"))
                    schema.get(Home.class.getSimpleName()).addField("webCpnCnt", int.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 5 version
         ****************************************************************************
         */
        if (oldVersion == 5) {

            // for V-LINE
            try {
                // Unlike the earlier steps, all V-LINE changes share one try. An exception partway
                // through skips the rest of this block, and the chain still moves on to version 6.
                RealmObjectSchema facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("vLineAbleYn"))
                    schema.get(FacItem.class.getSimpleName()).addField("vLineAbleYn", String.class);

                /*맵조회 상세조회 DTO */
                RealmObjectSchema facDetail = schema.get(FacDetail.class.getSimpleName());
                // vLineData is a link to a FacDetailItem object rather than a plain column. The
                // FacDetailItem table must already exist for this call to get a target schema.
                if (!facDetail.hasField("vLineData"))
                    facDetail.addRealmObjectField("vLineData", schema.get("FacDetailItem"));

                // The FacDetailItem columns are added after the link is created. The link points
                // at the table schema itself, so linked objects also carry these new columns.
                RealmObjectSchema facDetailItem = schema.get(FacDetailItem.class.getSimpleName());
                if (!facDetailItem.hasField("vLineAbleYn"))
                    schema.get(FacDetailItem.class.getSimpleName()).addField("vLineAbleYn", String.class);

                // Each column check fetches the table again before testing, repeating the guarded
                // pattern used above.
                facDetailItem = schema.get(FacDetailItem.class.getSimpleName());
                if (!facDetailItem.hasField("vLineStatCd"))
                    schema.get(FacDetailItem.class.getSimpleName()).addField("vLineStatCd", String.class);

                facDetailItem = schema.get(FacDetailItem.class.getSimpleName());
                if (!facDetailItem.hasField("vLineAbleTm"))
                    schema.get(FacDetailItem.class.getSimpleName()).addField("vLineAbleTm", String.class);

                /*내 예약내역 V-LINE 추가 */
                RealmObjectSchema reservation = schema.get(Reservation.class.getSimpleName());
                // rsvType lets a Reservation row record its reservation type.
                if (!reservation.hasField("rsvType"))
                    schema.get(Reservation.class.getSimpleName()).addField("rsvType", String.class);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 6 version
         ****************************************************************************
         */
        if (oldVersion == 6) {
            // Reservation table update
            try {
                // From this step on, only IllegalStateException is caught. The four Reservation
                // columns are checked and added one after another inside a single try.
                RealmObjectSchema reservation = schema.get(Reservation.class.getSimpleName());
                if (!reservation.hasField("vrSendPushYn"))
                    schema.get(Reservation.class.getSimpleName()).addField("vrSendPushYn", String.class);

                reservation = schema.get(Reservation.class.getSimpleName());
                if (!reservation.hasField("brdFromTm"))
                    schema.get(Reservation.class.getSimpleName()).addField("brdFromTm", String.class);

                reservation = schema.get(Reservation.class.getSimpleName());
                if (!reservation.hasField("brdToTm"))
                    schema.get(Reservation.class.getSimpleName()).addField("brdToTm", String.class);

                reservation = schema.get(Reservation.class.getSimpleName());
                if (!reservation.hasField("rsvReqNo"))
                    schema.get(Reservation.class.getSimpleName()).addField("rsvReqNo", String.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 7 version
         ****************************************************************************
         */
        if (oldVersion == 7) {
            // RegTickets table update: EtcTicket list
            try {
                // The EtcTicket table is created before RegTickets links to it, because
                // addRealmListField needs the target schema. If the order were reversed,
                // schema.get would return null for the missing class.
                if (!schema.contains(EtcTicket.class.getSimpleName())) {
                    // The new table gets eleven String columns and no primary key. Its
                    // validity-time fields are added later, in the version 11 step.
                    schema.create(EtcTicket.class.getSimpleName())
                            .addField("etcYn", String.class)
                            .addField("etcQrCd", String.class)
                            .addField("etcNm", String.class)
                            .addField("etcGroupNm", String.class)
                            .addField("etcValidFromDt", String.class)
                            .addField("etcValidToDt", String.class)
                            .addField("etcEnterYn", String.class)
                            .addField("etcType", String.class)
                            .addField("etcUseYn", String.class)
                            .addField("etcPackAmt", String.class)
                            .addField("etcVisitPlanDt", String.class);
                }

                // etcList is a one-to-many list of EtcTicket objects. RegTickets rows already
                // stored get an empty list.
                RealmObjectSchema regTickets = schema.get(RegTickets.class.getSimpleName());
                if (!regTickets.hasField("etcList"))
                    schema.get(RegTickets.class.getSimpleName())
                            .addRealmListField("etcList", schema.get(EtcTicket.class.getSimpleName()));
            } catch (IllegalStateException e) {
                // When an IllegalStateException occurs, the exception is printed and the migration
                // continues with version 8.
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 8 version
         ****************************************************************************
         */
        if (oldVersion == 8) {

            try {
                // Adds three String flags to FacItem: tableYn, pickupYn and dlvrYn. Each is
                // guarded by its own hasField check, all inside one try.
                RealmObjectSchema facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("tableYn"))
                    schema.get(FacItem.class.getSimpleName()).addField("tableYn", String.class);

                facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("pickupYn"))
                    schema.get(FacItem.class.getSimpleName()).addField("pickupYn", String.class);

                facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("dlvrYn"))
                    schema.get(FacItem.class.getSimpleName()).addField("dlvrYn", String.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 9 version
         ****************************************************************************
         */
        if (oldVersion == 9) {

            // facilMOrder 추가
            try {
                // facilMOrder is stored as a String column on FacDetailItem.
                RealmObjectSchema facDetailItem = schema.get(FacDetailItem.class.getSimpleName());
                if (!facDetailItem.hasField("facilMOrder"))
                    schema.get(FacDetailItem.class.getSimpleName()).addField("facilMOrder", String.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 10 version
         ****************************************************************************
         */
        if (oldVersion == 10) {

            // grpVline 추가
            try {
                // grpVline is added to FacItem only, not to FacDetailItem.
                RealmObjectSchema facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("grpVline"))
                    schema.get(FacItem.class.getSimpleName()).addField("grpVline", String.class);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 11 version
         ****************************************************************************
         */
        if (oldVersion == 11) {

            // EtcTicket validity fields
            try {

                // EtcTicket exists by this point, created in the version 7 step or already present
                // before it. Four String validity columns are then added one by one.
                RealmObjectSchema etcTicket = schema.get(EtcTicket.class.getSimpleName());
                if (!etcTicket.hasField("etcValidFromTm"))
                    schema.get(EtcTicket.class.getSimpleName()).addField("etcValidFromTm", String.class);

                etcTicket = schema.get(EtcTicket.class.getSimpleName());
                if (!etcTicket.hasField("etcValidToTm"))
                    schema.get(EtcTicket.class.getSimpleName()).addField("etcValidToTm", String.class);

                etcTicket = schema.get(EtcTicket.class.getSimpleName());
                if (!etcTicket.hasField("etcValidYn"))
                    schema.get(EtcTicket.class.getSimpleName()).addField("etcValidYn", String.class);

                etcTicket = schema.get(EtcTicket.class.getSimpleName());
                if (!etcTicket.hasField("etcValidCancelType"))
                    schema.get(EtcTicket.class.getSimpleName()).addField("etcValidCancelType", String.class);
            } catch (IllegalStateException e) {
                // A failure here skips any EtcTicket columns not yet added in this block, but the
                // chain still continues to version 12.
                e.printStackTrace();
            }

            // next migration
            oldVersion++;
        }

        /*
         ****************************************************************************
         * module update to 12 version
         ****************************************************************************
         */
        if (oldVersion == 12) {
            // 시설별 예약 가능 항목 추가
            try {
                // disabledRsvAble is added to both FacDetailItem and FacItem, each under its own
                // hasField check.
                RealmObjectSchema facDetailItem = schema.get(FacDetailItem.class.getSimpleName());
                if (!facDetailItem.hasField("disabledRsvAble"))
                    schema.get(FacDetailItem.class.getSimpleName()).addField("disabledRsvAble", String.class);

                RealmObjectSchema facItem = schema.get(FacItem.class.getSimpleName());
                if (!facItem.hasField("disabledRsvAble"))
                    schema.get(FacItem.class.getSimpleName()).addField("disabledRsvAble", String.class);
            } catch (IllegalStateException e) {
                // This is the last step, so oldVersion is not incremented afterwards; no later
                // block reads it.
                e.printStackTrace();
            }
        }
    }
}
