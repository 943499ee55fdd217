package raldadex.wordgamespro; public class similaritiesscramble { }
