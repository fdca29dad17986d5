/*
 * The backup code's name for the message-only exception that BackupService and BackupServer catch.
 */
package app.playlist

typealias BackupFormatException = PlaylistException
