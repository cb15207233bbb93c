/*
 * Shared app settings: image folder, demo connection values, database name, base URL and price
 * formatting.
 */
package ru.wellalix.menu.utilities

import java.text.DecimalFormat

const val IMAGE_FOLDER_NAME = "imageFolder"

const val DEMO_URL = "http://demo-menu.example:88"
const val DEMO_PASS = "DEMO_PASSWORD"

const val DATABASE_NAME = "restart-menu-db"

const val BASE_URL = "http://localhost/"

/**
 * Groups thousands with the default locale's separator and keeps at most two decimals.
 */
val FORMAT_PRICE = DecimalFormat("#,###.##")
const val DEFAULT_CURRENCY = "₽"
