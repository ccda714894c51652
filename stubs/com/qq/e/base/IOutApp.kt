// Stands in for com.qq.e.base.IOutApp (GDT SDK package, not served): the marker interface of pages shown outside the
// app; it has no members.
package com.qq.e.base

interface IOutApp
