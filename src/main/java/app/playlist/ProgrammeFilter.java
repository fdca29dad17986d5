/*
 * The sports test that SportsNamesStore.buildGuide and processChannelRange put to a channel's
 * programme: invoke(programme, channel) is true when the programme counts as sports there.
 */
package app.playlist;

public interface ProgrammeFilter {
    Boolean invoke(Program programme, Channel channel);
}
