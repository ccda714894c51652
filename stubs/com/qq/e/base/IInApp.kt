// Stands in for com.qq.e.base.IInApp (GDT SDK package, not served): the marker interface of the app's own pages that
// host a banner; it has no members.
package com.qq.e.base

interface IInApp
