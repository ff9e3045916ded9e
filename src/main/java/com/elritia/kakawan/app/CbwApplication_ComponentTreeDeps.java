/*
 * Declares an empty final class with no fields, methods or annotations.
 */
package com.elritia.kakawan.app;

public final class CbwApplication_ComponentTreeDeps {
}
