/*
 * Implements ConnectionHelper.ConnectionAdapter with an empty body and adds no members of its own.
 */
package net;

import download.ConnectionHelper;

public class EmptyConnection implements ConnectionHelper.ConnectionAdapter {
}
