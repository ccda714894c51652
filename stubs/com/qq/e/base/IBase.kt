// Stands in for com.qq.e.base.IBase (GDT SDK package, not served): the marker interface that pages of the app's own
// (as against pages shown outside the app) carry; it has no members.
package com.qq.e.base

interface IBase
