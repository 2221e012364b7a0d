package de.gartania.share.base.data.room.entity

/**
 * Common type of the rows of a participant list: a user (UserEntity) or a team
 * (TeamParticipantEntity).
 */
interface ParticipantAndTeamEntity
