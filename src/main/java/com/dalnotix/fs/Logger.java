/*
 * Gives callers a log(String) entry point whose empty body makes every call a no-op.
 */
package com.dalnotix.fs;

public final class Logger {
	// 日志输出已关闭，不做任何处理
	public final void log(String str) {
	}
}
