/*
 * The command sets a printer can be detected as speaking, one for each probe query.
 */
package com.zenmerel.zf.util;

public enum PrinterCommand {
    //0:ESC命令行；1：TSC命令；2：CPCL命令行
    ESC, TSC, CPCL;
}
