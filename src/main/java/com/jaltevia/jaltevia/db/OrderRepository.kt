/*
 * Wraps OrderDao for callers and adds no methods of its own.
 */
package com.jaltevia.jaltevia.db

import com.jaltevia.jaltevia.db.dao.OrderDao

class OrderRepository(val dao: OrderDao)
