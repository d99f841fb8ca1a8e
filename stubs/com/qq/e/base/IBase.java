// Stands in for com.qq.e.base.IBase of the GDT (Tencent ad) SDK, which no registry serves.
// A marker interface: it declares nothing.
package com.qq.e.base;

public interface IBase {
}
