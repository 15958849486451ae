/*
 * Holds a ticket balance as a plain count that defaults to 0.
 */
package com.zenrovel.renrinex.domain.model.Ticket.entity

data class TicketBalanceData(
    val count: Int = 0,
)
