package anim

/** The side a picture slides in from (lost; written from app/character/ui/AnimatedAvatarContent). */
enum class EntranceSide { End }
