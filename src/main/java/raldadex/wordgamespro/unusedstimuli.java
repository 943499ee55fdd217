package raldadex.wordgamespro; public class unusedstimuli { }
