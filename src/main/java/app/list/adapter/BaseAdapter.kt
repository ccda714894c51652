package app.list.adapter

import o0Oo00o0.oO0oO00o.oO0O00o.oo0o0oO

/** An item delegate taking items of any type. */
abstract class BaseAdapter : oo0o0oO()
